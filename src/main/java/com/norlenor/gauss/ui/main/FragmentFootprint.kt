/*
 * Shows a calendar-filtered grid of goods with pull-to-refresh, paging and add-to-cart.
 * viewBinding builds the weekday header, month pager and goods list, then onActivityCreated
 * attaches the view model's callbacks, fills the header and requests page 0 with no date. Picking
 * a day or refreshing resets page to 0, and load-more asks for loadedPage + 1. Replies come back
 * through goods(), which updates the adapter using whether page is 0. The fields page, loadedPage
 * and selectedDate are shared by every request path and the reply callback.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterGoods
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

import java.util.Calendar

import kotlin.math.abs
import kotlin.math.sqrt

class FragmentFootprint : IFragment<FragmentHistoricalBrowsingBind, FragmentHistoricalBrowsingVm>() {

    companion object {
        fun newInstance() = FragmentFootprint()
    }

    /**
     * Created in initRecycler and read by the view-model callbacks, so it stays null until
     * viewBinding has run.
     */
    var adapter: AdapterGoods? = null
    /**
     * Page index of the request most recently sent; goods() reads it when a reply arrives, not
     * when the request is made.
     */
    private var page = 0
    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0
    /**
     * Stays null until a day is tapped, so the first load and any refresh before that send a null
     * date.
     */
    private var selectedDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (activity?.findViewById<TextView?>(android.R.id.text1)?.parent as View).elevation = 0F
        // After inflating, wires the month arrows, sets the title, then sets up the weekday
        // header, the month pager and the goods grid in that order.
        val view = inflater.inflate(R.layout.fragment_historical_browsing, container, false)

        val listener = initClickListener()
        view.findViewById<ImageView>(R.id.imageLeft).setOnClickListener(listener)
        view.findViewById<ImageView>(R.id.imageRight).setOnClickListener(listener)

        val calendar = Calendar.getInstance()

        view.findViewById<TextView>(R.id.textYears).apply {
            // Calendar.MONTH counts from 0, so 1 is added for the title.
            text = getString(R.string.yearMoon, calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
        }
        view.findViewById<RecyclerView>(R.id.recyclerWeek).apply {
            initRecyclerWeek(this)
        }
        view.findViewById<MonthPager>(R.id.monthPager).apply {
            initCalendarView(this)
        }
        initRecycler(view)
        return view
    }

    /** 初始化日历头 */
    private fun initRecyclerWeek(recyclerView: RecyclerView) {
        // Seven columns give one cell per weekday.
        recyclerView.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
        val list: MutableList<Week> = mutableListOf()
        // The list starts empty and is filled in onActivityCreated through update(week, true).
        recyclerView.adapter = object : AdapterOriginalText<Week>(list, null) {
            override fun text(week: Week): String {
                // Keeps only the last character of chineseSimple; a null value shows as an empty
                // cell.
                return week.chineseSimple?.substring((week.chineseSimple).length - 1) ?: ""
            }
        }
        recyclerView.setHasFixedSize(true)
    }

    private fun initCalendarView(monthPager: MonthPager) {
        //初始化自定义的日历view
        val mViewAdapter = CalendarViewAdapter(context,
            object : OnSelectDateListener {
                override fun onSelectOtherMonth(offset: Int) {
                    binding.monthPager.selectOtherMonth(
                        offset
                    ) //偏移量 -1表示上一个月 ，1表示下一个月
                }

                override fun onSelectDate(date: CalendarDate?) {
                    // The picked day's views, from the first page.
                    page = 0
                    displayLoading()
                    // Zero-pads month and day, so month 3 and day 7 become "03" and "07".
                    selectedDate = String.format("%d-%02d-%02d", date?.year, date?.month, date?.day)
                    viewModel.pullGoods(this@FragmentFootprint, selectedDate, page)
                }

            },
            CalendarAttr.CalendarType.MONTH,
            CalendarAttr.WeekArrayType.Monday,
            CustomDayView(context, R.layout.custom_day)
        )
        // Calendar type changes are deliberately ignored.
        mViewAdapter.setOnCalendarTypeChangedListener(object : CalendarViewAdapter.OnCalendarTypeChanged {
            override fun onCalendarTypeChanged(newCalendarType: CalendarAttr.CalendarType?) {}
        })
        monthPager.apply {
            adapter = mViewAdapter
            // Starts the pager on the page that holds the current day.
            currentItem = MonthPager.CURRENT_DAY_INDEX
            // Fades neighbouring months by alpha = sqrt(1 - |position|): 0 gives 1, 0.75 gives 0.5
            // and ±1 gives 0.
            setPageTransformer(false) { page, position ->
                page.alpha = sqrt(1.0 - abs(position)).toFloat()
            }
            addOnPageChangeListener(object : MonthPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Pager views are reused in a fixed array, so the position is mapped into it
                    // with modulo; with size 3, position 1000 gives slot 1.
                    if (mViewAdapter.pagers[position % mViewAdapter.pagers.size] != null) {
                        mViewAdapter.pagers[position % mViewAdapter.pagers.size].seedDate.let {
                            // The title follows the seed date of the newly shown month.
                            binding.textYears.text = getString(R.string.yearMoon, it.year, it.month)
                        }
                    }
                }
            })
        }
    }

    private fun initRecycler(view: View) {
        view.findViewById<SwipeRefreshLayout>(R.id.refresh).apply {
            isEnabled = true
        }.also { refresh ->
            view.findViewById<RecyclerView>(R.id.recycler).apply {
                layoutManager = GridLayoutManager(this@FragmentFootprint.context, 2, GridLayoutManager.VERTICAL, false)
                // A tap on an item shows loading and sends the item's specId to pushAlterGoods;
                // only Goods entries take part.
                this@FragmentFootprint.adapter = AdapterGoods(mutableListOf()) { position ->
                    displayLoading()
                    val goods = this@FragmentFootprint.adapter?.list?.get(position)
                    if (goods is Goods) {
                        viewModel?.pushAlterGoods(this@FragmentFootprint, goods.specId?.toString(), 1) {
                            goods.isShopCar = true
                            // Searches by identity, not by index, because the list may have
                            // changed while the request was pending; a missing item (index -1) is
                            // skipped.
                            this@FragmentFootprint.adapter?.list?.indexOfFirst { g -> g === goods }
                                ?.takeIf { i -> i >= 0 }
                                ?.let { i -> this@FragmentFootprint.adapter?.notifyItemChanged(i) }
                        }
                    }
                }
                adapter = this@FragmentFootprint.adapter
            }.also { recycler ->
                refresh.setOnRefreshListener {
                    // Reset to page 0 so goods() replaces the list instead of appending to it.
                    page = 0
                    viewModel.pullGoods(
                        this@FragmentFootprint,
                        selectedDate,
                        page
                    )
                }
                adapter?.setLoadMoreListener {
                    // Pull-to-refresh is turned off while a page loads and turned back on in
                    // closeLoading.
                    refresh.isEnabled = false
                    // The page number is advanced from the last delivered one before the request,
                    // so goods() sees a non-zero page and passes false to update.
                    page = loadedPage + 1
                    viewModel.pullGoods(
                        this@FragmentFootprint,
                        selectedDate,
                        page
                    )
                }
            }
        }
    }

    /**
     * Arrow taps move the pager one month back or forward; clicks on any other id do nothing.
     */
    fun initClickListener(): View.OnClickListener = View.OnClickListener {
        when (it?.id) {
            R.id.imageLeft -> {
                binding.monthPager.selectOtherMonth(-1)
            }
            R.id.imageRight -> {
                binding.monthPager.selectOtherMonth(1)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProvider(
            this,
        )[FragmentHistoricalBrowsingVm::class.java]

        viewModel?.setViewport(object : FragmentHistoricalBrowsingVm.HistoricalBrowsingView {
            override fun closeLoading() {
                this@FragmentFootprint.hideLoading()
                // findViewById returns the view itself when its id matches, so this reaches the
                // same SwipeRefreshLayout.
                binding.refresh.findViewById<SwipeRefreshLayout?>(R.id.refresh)?.apply {
                    isRefreshing = false
                    isEnabled = true
                }
            }

            override fun goods(list: List<*>, isOver: Boolean) {
                // Records the page just delivered so the next load-more continues from it.
                loadedPage = page
                adapter?.update(list, page == 0)
                // Passes on whether the server has no more pages, so the adapter can stop asking.
                adapter?.isOver = isOver
            }
        })

        viewModel?.let {
            // If getWeek returns null, the weekday header stays empty.
            val week = it.getWeek(this)
            if (week != null) {
                (binding.recyclerWeek.adapter as AdapterOriginalText<Week>).update(
                    week,
                    true
                )
            }
        }

        displayLoading()
        // The first request uses page 0 and a null date, before any day has been picked.
        viewModel?.pullGoods(this, null, page)
    }
}
