/*
 * Shows a swipe-to-refresh vertical list of MyOrder entries and fills it with order counts through
 * FragmentMyOrderVm. viewBinding inflates the layout and wires the list and its listeners.
 * onActivityCreated then gets the view model, attaches a viewport for the results, shows the
 * loading state and makes the first request. The first load, refresh and load-more all use the
 * same pullOrderCount call.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterMyOrder
import com.norlenor.gauss.databinding.FragmentMyOrderBind
import com.norlenor.gauss.model.MyOrder
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentMyOrder: IFragment<FragmentMyOrderBind, FragmentMyOrderVm>() {

    companion object{
        @JvmStatic fun newInstance() = FragmentMyOrder()
    }

    /**
     * Created in initRecycler and null before that, so the viewport callbacks reach it only
     * through safe calls.
     */
    private var adapter: AdapterMyOrder? = null
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_my_order, container, false)
        initClickListener()
        initRecycler(root)
        return root
    }

    private fun initRecycler(root: View){
        val refresh = root.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler = root.findViewById<RecyclerView>(R.id.recycler)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler.layoutManager = layoutManager
        context?.apply {
            val height = resources.getDimension(R.dimen.margin1).toInt()
            val decoration = DividerItemDecoration(
                this, 0.88f, 0.5f, 0, height,
                ContextCompat.getColor(this, R.color.ff6))
            recycler.addItemDecoration(decoration)
        }
        // Starts empty; entries arrive only through the viewport's myOrder callback.
        adapter = AdapterMyOrder(mutableListOf<MyOrder>())
        recycler.adapter = adapter
        // viewModel is assigned only in onActivityCreated, so because of the safe call, a pull
        // before then makes no request.
        refresh.setOnRefreshListener {
            viewModel?.pullOrderCount(this)
        }
        // Load-more sends the same count request as refresh, and every successful reply reports
        // isOver as true, so the adapter is set to over after the first one.
        adapter?.setLoadMoreListener{ viewModel?.pullOrderCount(this) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this@FragmentMyOrder).get(FragmentMyOrderVm::class.java)
        // The viewport is attached before the first pullOrderCount below, so the reply has a
        // receiver.
        viewModel!!.viewport = object: FragmentMyOrderVm.MineView{
            override fun myOrder(list: MutableList<MyOrder>, isOver:Boolean) {
                adapter?.update(list, true)
                adapter?.setOver(isOver)
            }

            // Called on every response and on error, so the spinner stops whether or not a list
            // arrives.
            override fun closeLoading() {
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.apply { isRefreshing = false }
                hideLoading()
            }

        }
        displayLoading()
        viewModel?.pullOrderCount(this)
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v?.id) {
            }
        }
    }
}
