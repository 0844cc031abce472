/*
 * Shows a paged list of shop orders in a swipe-to-refresh RecyclerView and lets the user confirm
 * receipt of an order or cancel it from buttons on its row. Every request goes through
 * FragmentOrdersVm.pullOrders with the fragment argument stored under its own class name and the
 * current page. Replies come back through the OrdersView callbacks registered in
 * onActivityCreated. The page and loadedPage fields are shared between the request paths and those
 * callbacks, so orders() reads each reply by whichever page was set last. closeLoading ends both
 * the loading display and the refresh spinner.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterOrderShop
import com.norlenor.gauss.databinding.FragmentOrdersBind
import com.norlenor.gauss.model.OrderStatus
import com.norlenor.gauss.model.OrderStore
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration
import java.io.Serializable

class FragmentOrders : IFragment<FragmentOrdersBind, FragmentOrdersVm>() {
    companion object {
        fun newInstance(): FragmentOrders =
            FragmentOrders()
    }

    /**
     * Page index of the request sent most recently; 0 is the first page, and pull-to-refresh sets
     * it back to 0.
     */
    var page = 0
    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0
    /**
     * Stays null until initRecycler runs, so every use below goes through safe calls.
     */
    private var adapter: AdapterOrderShop? = null

    /*==========================================================
     *  Fragment
     *==========================================================*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Puts icon_spread as the right-hand drawable on the host activity's textRight view; if
        // there is no activity or no such view, the safe calls skip this.
        activity?.findViewById<TextView>(R.id.textRight)?.run {
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.icon_spread, 0
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        displayLoading()
        // Reloads on every resume at the current page, so coming back from another screen fetches
        // fresh data.
        viewModel?.pullOrders(this, arguments?.getString(javaClass.name), page)
    }

    override fun viewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val layout = inflater.inflate(R.layout.fragment_order, container, false)
        initClickListener()
        initRecycler(layout)
        return layout
    }

    /*==========================================================
     *  起步交互
     *==========================================================*/
    fun initClickListener(): View.OnClickListener {
        val listener: View.OnClickListener? = View.OnClickListener { view: View? ->
            when (view?.id) { }
        }
        return listener!!
    }

    /*==========================================================
     *  初始化
     *==========================================================*/
    private fun initRecycler(layout: View) {
        layout.findViewById<SwipeRefreshLayout>(R.id.refresh).run {
            isEnabled = true
            val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(this@FragmentOrders.context, RecyclerView.VERTICAL, false)
            // The divider is added only when a context is available; its size comes from margin8
            // converted to whole pixels, and its colour is transparent, so it shows as spacing
            // between rows.
            this@FragmentOrders.context?.let { context ->
                recycler.addItemDecoration(
                    DividerItemDecoration(
                        context, 1f, 0.5f, 0, this@FragmentOrders.resources.getDimension(R.dimen.margin8).toInt(),
                        ContextCompat.getColor(context, android.R.color.transparent)
                    )
                )
            }
            adapter = object : AdapterOrderShop(mutableListOf<OrderStore>()) {
                // The row's parent view carries the OrderStore as its tag; if there is no tag, the
                // click does nothing.
                override fun onClick(view: View?) {
                    (view!!.parent as View).let { parent ->
                        parent.tag?.let { tag ->
                            when (view.id) {
                                R.id.text -> {
                                    tag as OrderStore
                                    // Confirming receipt applies only to orders in the
                                    // tobeReceived state; once the confirmation finishes, the
                                    // callback reloads the current page so the row shows the new
                                    // state.
                                    if (tag.status != null && tag.status == OrderStatus.tobeReceived.key) {
                                        displayLoading()
                                        viewModel?.pushConfirmReceipt(this@FragmentOrders, tag) {
                                            displayLoading()
                                            viewModel?.pullOrders(
                                                this@FragmentOrders,
                                                arguments?.getString(this@FragmentOrders.javaClass.name),
                                                page
                                            )
                                        }
                                    }
                                }
                                R.id.text0 -> {
                                    tag as OrderStore
                                    // Cancelling applies only to pendingPayment orders, and no
                                    // reload callback is passed here, unlike the confirm-receipt
                                    // path.
                                    if (tag.status != null && tag.status == OrderStatus.pendingPayment.key) {
                                        displayLoading()
                                        viewModel?.pushCancelOrder(this@FragmentOrders, tag)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            recycler.adapter = adapter
            setOnRefreshListener {
                // Going back to page 0 makes orders() replace the list instead of appending to it.
                page = 0
                viewModel?.pullOrders(
                    this@FragmentOrders, arguments?.getString(this@FragmentOrders.javaClass.name), page
                )
            }
            adapter?.setLoadMoreListener {
                // Pull-to-refresh is turned off while a load-more is pending; closeLoading turns
                // it back on.
                isEnabled = false
                // The page number goes up from the last delivered one before the request, so
                // orders() reads the new value when the reply arrives.
                page = loadedPage + 1
                viewModel?.pullOrders(
                    this@FragmentOrders, arguments?.getString(this@FragmentOrders.javaClass.name), page
                )
            }
        }
    }

    /*==========================================================
     *  进行跳转
     *==========================================================*/
    private fun startActivity(fragment: String, keyword: String?, vararg parameter: String) {
        val activity = context
        Intent().run {
            // The target screen is resolved by Intention.getAction from the name
            // ActivityFragmentCover.
            action = Intention.getAction(activity, "ActivityFragmentCover")
            putExtra("fitsSystemWindows", true)
            // Gives the colour white as an Int when there is a context and null when there is
            // none; the cast to Serializable? selects the putExtra overload that accepts a
            // nullable value.
            activity?.let { ContextCompat.getColor(it, android.R.color.white) }.run {
                putExtra("backgroundColor", this as Serializable?)
            }
            putExtra("fragment", fragment)
            putExtra("keyword", keyword)
            // The vararg parameters are stored as an array under a key equal to the fragment name.
            putExtra(fragment, parameter)
            // Here this is the Intent, so the call goes to the Fragment's startActivity(Intent)
            // and not back into this helper.
            startActivity(this)
        }
    }

    /*==========================================================
     *  数据绑定和回调
     *==========================================================*/
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this)[FragmentOrdersVm::class.java]
        viewModel?.setViewport(object : FragmentOrdersVm.OrdersView {
            override fun orders(list: List<*>, isOver: Boolean) {
                // Page 0 replaces the list; later pages append to it. For example, at page 2 with
                // 48 rows, the first 32 rows are kept and the new rows are added after them.
                loadedPage = page
                if (page <= 0) {
                    adapter?.update(list, page == 0)
                    adapter?.over = isOver
                } else {
                    // Works on a copy, so shortening it does not touch the adapter's own list
                    // until update is called. For example, at page 1 with 16 rows, 16 < 16 is
                    // false, so all 16 rows are kept and the new rows are added after them.
                    var current = adapter?.list?.toMutableList()
                    // keeps only the first page * 16 rows before appending
                    if (page * 16 < (current?.size ?: 0)) {
                        current = current?.subList(0, page * 16)?.toMutableList()
                    }
                    current?.addAll(list)
                    adapter?.update(current, true)
                    adapter?.over = isOver
                }
            }

            override fun renew(orderStore: OrderStore) {
                // The index is -1 when there is no adapter or the order is not in the list.
                var index = adapter?.list?.indexOf(orderStore) ?: -1
                when {
                    // Expired orders are taken out of the list, and the adapter is notified only
                    // if the order was found. The range change from that index onward makes the
                    // rows after it rebind at their new positions.
                    orderStore.status != null && orderStore.status == OrderStatus.expired.key -> {
                        (adapter?.list as? MutableList<OrderStore>)?.remove(orderStore)
                        if (index > -1) {
                            adapter?.notifyItemRemoved(index)
                            adapter?.notifyItemRangeChanged(index, adapter?.list?.size ?: 0)
                        }
                    }
                    orderStore.status != null && orderStore.status == OrderStatus.completed.key -> {
                        // Completed orders stay in the list; only their row is redrawn.
                        adapter?.notifyItemChanged(index)
                    }
                }
            }

            override fun closeLoading() {
                hideLoading()
                // Runs after both refresh and load-more replies, so the spinner stops and
                // pull-to-refresh is enabled again after either one.
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.run {
                    isRefreshing = false
                    isEnabled = true
                }
            }
        })
    }
}
