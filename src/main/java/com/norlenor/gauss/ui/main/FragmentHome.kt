/*
 * Shows the home screen as one RecyclerView list that FragmentHomeVm fills through a HomeView
 * callback object, with pull-to-refresh and load-more paging. Once the activity is created, the
 * fragment gets the view model, registers the callbacks and requests the head data. carousel
 * clears and seeds the list, territory goes to the adapter's refreshSingle, hot goods are added as
 * a row, and stationery adds pages and records which page arrived. The page and loadedPage fields
 * are shared between the refresh and load-more listeners and the stationery callback. The share
 * and search buttons open other screens through an ActivityFragmentCover intent.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterHome
import com.norlenor.gauss.databinding.FragmentHomeBind
import com.norlenor.gauss.model.HotGoodsEntity
import com.norlenor.gauss.model.Merchandise
import com.norlenor.gauss.ui.main.listener.IBackToTop
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration
import java.io.Serializable

class FragmentHome : IFragment<FragmentHomeBind, FragmentHomeVm>(), IBackToTop {

    /**
     * Created in initRecycler; every use goes through ?. so calls made while it is null do
     * nothing.
     */
    var adapter: AdapterHome? = null

    /**
     * Page index for the stationery list. Pull-to-refresh resets it to 0 (the page pullHomeHead
     * loads), and each load-more sets it past the last delivered page before the request, so the
     * first load-more asks for page 1.
     */
    private var page = 0

    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Inflates R.layout.fragment_home directly, attaches the shared click listener to the share
     * image and the search text, then prepares the list.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val layout = inflater.inflate(R.layout.fragment_home, container, false)

        val listener = initClickListener()
        layout.findViewById<ImageView>(R.id.imageSpread).setOnClickListener(listener)
        layout.findViewById<ImageView>(R.id.imageSpread).setOnClickListener(listener)
        layout.findViewById<TextView>(R.id.autoTextSearch).setOnClickListener(listener)

        initRecycler(layout)

        return layout
    }

    /**
     * 初始化首页列表、下拉刷新与加载更多
     */
    private fun initRecycler(layout: View) {

        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true

        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        resources.getDimension(R.dimen.margin16)
        context?.let {
            recycler.addItemDecoration(
                DividerItemDecoration(
                    it, 0.96f, 0.5f,
                    0, 0, ContextCompat.getColor(it, android.R.color.transparent)
                )
            )
        }
        // The item callback gets (i, i1): i is the adapter row and i1 the index inside that row's
        // Merchandise list. For example, row 2, item 2 requests spec list[2].specId with quantity
        // 1. On success only row 2 is redrawn, with that item flagged isShopCar. Rows that are not
        // Merchandise ignore the tap.
        adapter = AdapterHome(ArrayList<Any>())
        { i, i1 ->
            val any = adapter?.list?.get(i)
            if (any is Merchandise) {
                displayLoading()
                viewModel?.pushAlterGoods(
                    this,
                    any.list?.get(i1)?.specId?.toString(),
                    1
                ) {
                    any.list?.get(i1)?.isShopCar = true
                    adapter?.notifyItemChanged(i)
                }
            }
        }
        recycler.adapter = adapter
        // Restarts paging at 0 and reloads the header data. The spinner stops in closeLoading.
        refresh.setOnRefreshListener {
            page = 0
            viewModel.pullHomeHead(this)
        }
        adapter?.setLoadMoreListener {
            // The page sent is the one after the last loaded: page 0 requests 1.
            page = loadedPage + 1
            viewModel.pullStationery(this, page)
        }
    }

    /**
     * One listener serves several views and branches on the view id; any other id does nothing.
     */
    fun initClickListener(): View.OnClickListener {

        return View.OnClickListener {
            when(it?.id) {
                R.id.imageSpread -> {
                    val array = it.resources.getStringArray(R.array.mineFragmentClass)
                    // Index 2 names the fragment to open, so an array with fewer than 3 entries
                    // makes the tap do nothing.
                    if (array.size < 3) {
                        return@OnClickListener
                    }
                    val fragment = array[2]
                    val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
                    intent.putExtra("fitsSystemWindows", true)
                    val color = context?.let { context -> ContextCompat.getColor(context, android.R.color.white) }
                    // The color is Int?, and casting it to Serializable? selects a putExtra
                    // overload that also accepts null when no context is attached.
                    intent.putExtra("backgroundColor", color as Serializable?)
                    intent.putExtra("fragment", fragment)
                    intent.putExtra("keyword", getString(R.string.share))
                    requireContext().startActivity(intent)
                }
                R.id.autoTextSearch -> {
                    startActivity(
                        this, "com.norlenor.gauss.ui.main.FragmentSearch", null,
                        getString(R.string.search), null
                    )
                }
            }
        }
    }

    /**
     * Packs the cover-screen extras: back goes to "title", title to "keyword", and parameter is
     * stored under the fragment name as its key. The search tap passes null back and parameter, so
     * only keyword carries text. The screen is started for a result with request code 0.
     */
    private fun startActivity(fragment: Fragment, fragmentStr: String?, back: String?, title: String?, parameter: Array<String>?) {
        val intent = Intent(
            Intention.getAction(fragment.context, "ActivityFragmentCover")
        )
        intent.putExtra("fitsSystemWindows", true)
        val color = fragment.context?.let { ContextCompat.getColor(it, android.R.color.white) }
        intent.putExtra("backgroundColor", color as Serializable?)
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)
        intent.putExtra(fragmentStr, parameter)
        fragment.startActivityForResult(intent, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The refresh and load-more listeners set up in viewBinding read viewModel only when they
        // fire, and that happens after this assignment.
        this.viewModel = ViewModelProvider(this).get(FragmentHomeVm::class.java)

        viewModel.setViewport(object : FragmentHomeVm.HomeView {

            override fun closeLoading() {
                val refresh = binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)
                // Ends both the pull-to-refresh spinner and the loading overlay shown by
                // displayLoading.
                refresh?.isRefreshing = false
                hideLoading()
            }

            // Clears every row and adds the received list as a single entry. It must arrive before
            // territory, hot goods and stationery, which build on it; no paging until stationery.
            override fun carousel(list: List<*>) {
                adapter?.list?.clear()
                adapter?.setOver(true)
                adapter?.list?.add(list)
                adapter?.notifyDataSetChanged()
            }

            override fun territory(list: List<*>) {
                adapter?.refreshSingle(list, true)
            }

            override fun hotGoods(hotGoodsEntity: HotGoodsEntity) {
                // Hot goods become one more row after the carousel, and the whole list is redrawn.
                adapter?.list?.add(hotGoodsEntity)
                adapter?.notifyDataSetChanged()
            }

            // Records the page just requested. With loadedPage 0, a load-more sets page 1, this
            // reply sets loadedPage 1, and the next load-more asks for page 2. If a reply never
            // comes, loadedPage stays put, so the next load-more requests the same page again.
            override fun stationery(list: List<*>, isOver: Boolean) {
                loadedPage = page
                adapter?.update(list, false)
                adapter?.setOver(isOver)
            }
        })
        // The first load shows the overlay before the head request, and closeLoading removes it.
        displayLoading()
        viewModel?.pullHomeHead(this)
    }

    /**
     * Scrolls smoothly back to the first row and empties the search text if it holds anything.
     */
    override fun backToTop() {

        binding?.let {
            val recycler = it.refresh.findViewById<RecyclerView>(R.id.recycler)
            recycler?.smoothScrollToPosition(0)
            if (it.autoTextSearch.text.isNotEmpty()) {
                it.autoTextSearch.text = null
            }
        }

    }

    companion object {

        /**
         * Plain factory; no arguments are put in a Bundle.
         */
        fun newInstance(): FragmentHome {
            return FragmentHome()
        }
    }

}
