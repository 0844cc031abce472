/*
 * Shows a collapsible calendar and, beneath it, a three-column grid of goods for the day the user
 * picks. The fragment asks FragmentHistoricalBrowsingVm for goods page by page, and the view model
 * replies through the HistoricalBrowsingView callbacks `goods` and `closeLoading`. Paging state is
 * split in two: `page` is set just before each request, and `loadedPage` is set when a reply
 * lands. Tapping a day, pulling down to refresh, or scrolling to the end of the list all go
 * through `pullGoods` using the day that is currently marked. The calendar library's static
 * CellConfig fields must be set before each expand or shrink call.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterHistoricalBrowsing
import com.norlenor.gauss.adapter.AdapterOriginalText
import com.norlenor.gauss.databinding.FragmentHistoricalBrowsingBind
import com.norlenor.gauss.model.Goods
import com.norlenor.gauss.model.Week
import com.norlenor.gauss.widget.CustomDayView
import com.ldf.calendar.component.CalendarAttr
import com.ldf.calendar.component.CalendarViewAdapter
import com.ldf.calendar.interf.OnSelectDateListener
import com.ldf.calendar.model.CalendarDate
import com.ldf.calendar.view.MonthPager
import com.dornero.widget.recycler.DividerItemDecoration
import java.util.Calendar
import kotlin.math.sqrt
import sun.bob.mcalendarview.CellConfig
import sun.bob.mcalendarview.listeners.OnDateClickListener
import sun.bob.mcalendarview.listeners.OnExpDateClickListener
import sun.bob.mcalendarview.listeners.OnMonthScrollListener
import sun.bob.mcalendarview.views.ExpCalendarView
import sun.bob.mcalendarview.vo.DateData

class FragmentHistoricalBrowsing : IFragment<FragmentHistoricalBrowsingBind, FragmentHistoricalBrowsingVm>() {

    /**
     * Holds the index of the page most recently requested; it is reset to 0 whenever a fresh list
     * is wanted.
     */
    private var page = 0

    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0

    /**
     * Set by initRecycler. It is null until viewBinding has run, so every use goes through `?.`.
     */
    private var adapter: AdapterHistoricalBrowsing? = null

    companion object {
        fun newInstance(): FragmentHistoricalBrowsing {
            return FragmentHistoricalBrowsing()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only delegates; the layout itself is built in viewBinding.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity?.findViewById<TextView>(android.R.id.text1)?.parent as View).elevation = 0F
        val view = inflater.inflate(R.layout.fragment_historical_browsing, container, false)
        val clickListener = initClickListener()
        view.findViewById<ImageView>(R.id.imageRetract).run {
            setOnClickListener(clickListener)
            // Starts unselected to match the calendar, which initExpCalendarView leaves shrunk to
            // a single week.
            isSelected = false
        }
        val calendar = Calendar.getInstance()
        view.findViewById<TextView>(R.id.textYears).let {
            // Calendar.MONTH counts from 0, so 1 is added; for example, a value of 4 is shown as
            // month 5.
            it.text = getString(
                R.string.yearMoon,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1
            )
        }
        view.findViewById<RecyclerView>(R.id.recyclerWeek).run {
            initRecyclerWeek(this)
        }

        view.findViewById<ExpCalendarView>(R.id.expCalendar).run {
            initExpCalendarView(this,calendar)
        }
        initRecycler(view)
        return view
    }

    /**
     * 初始化星期栏适配器
     * @param recyclerWeek RecyclerView
     */
    private fun initRecyclerWeek(recyclerWeek: RecyclerView) {
        recyclerWeek.run {
            // Uses seven columns so that each weekday heading sits in its own cell.
            setLayoutManager(
                GridLayoutManager(
                    this@FragmentHistoricalBrowsing.context,
                    7,
                    GridLayoutManager.VERTICAL,
                    false
                )
            )
            adapter = object : AdapterOriginalText<Week>(ArrayList<Week>(), null) {
                override fun text(week: Week): String {
                    // Shows only the last character of the week's name; for example, "周一" becomes
                    // "一". A null name gives an empty cell.
                    return if (week.chineseSimple != null) week.chineseSimple!!.substring(week.chineseSimple!!.length - 1)
                        ?: "" else ""
                }
            }
            setHasFixedSize(true)
        }
    }

    /**
     * 初始化日历表盘
     * @param monthPager MonthPager
     */
    private fun initCalendarView(monthPager: MonthPager) {
        // Builds a month-paged calendar whose weeks start on Monday and whose cells are drawn with
        // the custom_day layout.
        val calendarAdapter = CalendarViewAdapter(
            context,
            object : OnSelectDateListener {
                override fun onSelectOtherMonth(offset: Int) {
                    //偏移量 -1表示上个月 ， 1表示下个月
                    binding.monthPager.selectOtherMonth(offset)
                }

                override fun onSelectDate(date: CalendarDate) {}
            },
            CalendarAttr.CalendarType.MONTH,
            CalendarAttr.WeekArrayType.Monday,
            CustomDayView(
                context,
                R.layout.custom_day
            )
        )
        calendarAdapter.setOnCalendarTypeChangedListener(object :
            CalendarViewAdapter.OnCalendarTypeChanged {
            override fun onCalendarTypeChanged(type: CalendarAttr.CalendarType) {
            }
        })
        monthPager.run {
            adapter = calendarAdapter
            currentItem = MonthPager.CURRENT_DAY_INDEX
            setPageTransformer(false, object : ViewPager.PageTransformer {
                override fun transformPage(page: View, position: Float) {
                    // Fades neighbouring months as they slide: at position 0.75, the alpha is
                    // sqrt(1 − 0.75) = 0.5, and the centred page stays fully opaque.
                    page.alpha = (1.0 - Math.abs(position)).let {
                        sqrt(it).toFloat()
                    }
                }
            })
            addOnPageChangeListener(object : MonthPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The pager position is taken modulo the number of cached pagers because the
                    // adapter reuses a small ring of month pages.
                    if (calendarAdapter.pagers[position % calendarAdapter.pagers.size] != null) {
                        val now =
                            calendarAdapter.pagers[position % calendarAdapter.pagers.size].seedDate
                        // The month here is taken from the page's seedDate as is, with no +1 as in
                        // the Calendar-based heading.
                        binding.textYears.text = getString(
                            R.string.yearMoon,
                            now.year,
                            now.month
                        )
                    }
                }
            })
        }
    }

    /**
     * 初始化可展开的日历，标记当天并收起为周视图
     */
    private fun initExpCalendarView(expCalendarView: ExpCalendarView,calendar: Calendar) {
        // Clears any marks left from earlier, so that only the day marked below is highlighted at
        // the start.
        val all = expCalendarView.markedDates.all
        for (markDate in all)
            expCalendarView.unMarkDate(markDate)

        expCalendarView.setOnDateClickListener(OnExpDateClickListener())
            .setOnMonthScrollListener(object :
                OnMonthScrollListener {
                override fun onMonthScroll(positionOffset: Float) {}
                // Keeps the year and month heading in step with the month the expandable calendar
                // has scrolled to.
                override fun onMonthChange(year: Int, month: Int) {
                    binding.textYears.text = getString(
                        R.string.yearMoon,
                        year,
                        month
                    )
                }
            })
        expCalendarView.setOnDateClickListener(object : OnDateClickListener() {
            override fun onDateClick(view: View?, date: DateData?) {
                // Clears the earlier selection before marking the tapped day, so only one day is
                // marked; refresh and load-more read that day back as the last marked date.
                expCalendarView.markedDates.removeAdd()
                expCalendarView.markDate(date)
                displayLoading()
                // A new day starts from its first page, which replaces the list.
                page = 0
                // The date is formatted as year-month-day with two-digit month and day; for
                // example, month 5 and day 7 become "05" and "07".
                viewModel?.pullGoods(
                    this@FragmentHistoricalBrowsing,
                    String.format("%d-%02d-%02d", date?.year, date?.month, date?.day),
                    page
                )
            }
        })
        context?.run {
            // Both marked styles get the same colour, so a marked day looks the same whichever
            // style the library applies.
            expCalendarView.setMarkedStyle(1, ContextCompat.getColor(this,R.color.ff49a69c))
            expCalendarView.setMarkedStyle(2, ContextCompat.getColor(this,R.color.ff49a69c))
        }
        expCalendarView.markDate(DateData(calendar[Calendar.YEAR],calendar[Calendar.MONTH] + 1,calendar[Calendar.DAY_OF_MONTH]))
        // CellConfig is shared static state read by the calendar; Month2WeekPos and ifMonth must
        // be set before shrink() so it folds to the middle week.
        CellConfig.Month2WeekPos = CellConfig.middlePosition
        CellConfig.ifMonth = false
        expCalendarView.shrink()
    }

    private fun initRecycler(layout:View){
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.run {
            // Pull-to-refresh starts enabled; load-more turns it off, and closeLoading turns it
            // back on.
            setEnabled(true)
        }

        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.run {
            setLayoutManager(
                GridLayoutManager(
                    this@FragmentHistoricalBrowsing.context,
                    3,
                    GridLayoutManager.VERTICAL,
                    false
                )
            )

            this@FragmentHistoricalBrowsing.context?.let { context ->
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        1.0f,
                        1.0f,
                        0,
                        this@FragmentHistoricalBrowsing.resources.getDimension(R.dimen.margin0).toInt(),
                        ContextCompat.getColor(
                            context,
                            android.R.color.transparent
                        )
                    )
                )
            }

            // The lambda receives the tapped item's index. Only Goods entries trigger a cart
            // request; other list entries are ignored by the safe cast.
            adapter = AdapterHistoricalBrowsing(ArrayList<Any>()){
                displayLoading()
                (this@FragmentHistoricalBrowsing.adapter?.getList()?.get(it) as? Goods)?.run {
                    // Sends the spec id as a string with a quantity of 1. The callback below runs
                    // only if the view model invokes it.
                    viewModel?.pushAlterGoods(this@FragmentHistoricalBrowsing,specId?.toString(),1){
                        // 设置商品添加到购物车
                        isShopCar = true
                        // 刷新界面
                        this@FragmentHistoricalBrowsing.adapter?.getList()?.indexOfFirst { g -> g === this }
                            ?.takeIf { i -> i >= 0 }
                            ?.let { i -> this@FragmentHistoricalBrowsing.adapter?.notifyItemChanged(i) }
                    }
                }
            }.also { this@FragmentHistoricalBrowsing.adapter = it }
        }

        // 下拉加载
        refresh.setOnRefreshListener {
            // A refresh reloads from the first page, so the reply replaces the list rather than
            // adding to it.
            page = 0
            binding.expCalendar.markedDates.run {
                // Reloads the day marked last, which is the day the user tapped, or today if
                // nothing has been tapped.
                all.last().let { date ->
                    viewModel.pullGoods(this@FragmentHistoricalBrowsing,String.format("%d-%02d-%02d",date?.year,date?.month,date?.day),page)
                }
            }
        }
        // 上拉加载
        adapter?.setLoadMoreListener {
            // Turns off pull-to-refresh while more items load, so that a refresh cannot reset
            // `page` in the middle of the request.
            refresh.isEnabled = false
            // The next page is counted from the last page actually delivered, not from the last
            // one requested; for example, if loadedPage is 2, page 3 is asked for, even when an
            // earlier request went unanswered.
            page = loadedPage + 1
            binding.expCalendar.markedDates.run {
                all.last().let { date ->
                    viewModel.pullGoods(this@FragmentHistoricalBrowsing,String.format("%d-%02d-%02d",date?.year,date?.month,date?.day),page)
                }
            }
        }
    }

    /**
     * 初始化点击监听器
     * @return OnClickListener
     */
    fun initClickListener(): View.OnClickListener {
        // Only imageRetract is given this listener in viewBinding; the imageLeft and imageRight
        // branches act only if some other code attaches the listener to those views.
        return View.OnClickListener {
            if (it == null)
                return@OnClickListener
            when (it.id) {
                R.id.imageLeft -> binding.monthPager.selectOtherMonth(-1)
                R.id.imageRight -> binding.monthPager.selectOtherMonth(1)
                R.id.imageRetract -> {
                    // Flips the arrow state. When selected, the arrow turns to 270° and the
                    // calendar shows the whole month; otherwise it turns to 90° and the calendar
                    // folds to one week.
                    it.isSelected = !it.isSelected
                    if (it.isSelected) {
                        it.rotation = 270F
                        CellConfig.Month2WeekPos = CellConfig.middlePosition
                        CellConfig.ifMonth = true
                        binding.expCalendar.expand()
                    } else {
                        it.rotation = 90F
                        CellConfig.Month2WeekPos = CellConfig.middlePosition
                        CellConfig.ifMonth = false
                        binding.expCalendar.shrink()
                    }
                }
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is created here, after viewBinding, so the click and refresh lambdas set
        // up there can use it when they later run.
        viewModel = ViewModelProvider(this).get(FragmentHistoricalBrowsingVm::class.java)
        viewModel.setViewport(object : FragmentHistoricalBrowsingVm.HistoricalBrowsingView {
            override fun closeLoading() {
                // Runs after every reply. It stops the refresh spinner and re-enables
                // pull-to-refresh that load-more had turned off.
                hideLoading()
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.let {
                    it.isRefreshing = false
                    it.isEnabled = true
                }
            }

            override fun goods(list: List<*>, isOver: Boolean) {
                // 刷新适配器
                loadedPage = page
                adapter?.update(list, page == 0)
                // 设置是否已经加载完成所有数据
                adapter?.setOver(isOver)
            }
        })
        // Fills the seven-column weekday row once, with whatever getWeek returns.
        viewModel?.getWeek(this)?.let {
            (binding.recyclerWeek.adapter as AdapterOriginalText<Week>)
                .update(it, true)
        }
        displayLoading()
        // The first load sends a null date on page 0; later loads always send the marked day.
        viewModel?.pullGoods(this,null,page)
    }
}
