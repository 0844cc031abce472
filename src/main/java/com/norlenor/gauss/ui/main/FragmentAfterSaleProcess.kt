/*
 * Shows a paged, pull-to-refresh list of after-sale process items fed by
 * FragmentAfterSaleProcessVm. viewBinding inflates the layout and wires the recycler, the refresh
 * listener and the load-more listener. onActivityCreated gets the view model and attaches a
 * viewport that stops the loading indicators and pushes each page into the adapter. page and
 * loadingMore are shared by resume, refresh, load-more and that viewport: a reset sets page to 0,
 * and a load-more result moves it forward. Each request sends the view model's keyword and a
 * status string read from the arguments under this class's name.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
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
import com.norlenor.gauss.adapter.AdapterAfterSaleProcess
import com.norlenor.gauss.databinding.FragmentAfterSaleProcessBind
import com.norlenor.gauss.model.ShopCart
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentAfterSaleProcess : IFragment<FragmentAfterSaleProcessBind, FragmentAfterSaleProcessVm>() {

    companion object{

        fun newInstance(): FragmentAfterSaleProcess {
            return FragmentAfterSaleProcess()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Each return to the foreground starts again from page 0 with the loading overlay shown, so
     * the list is reloaded rather than kept.
     */
    override fun onResume() {
        super.onResume()
        page = 0
        loadingMore = false
        displayLoading()
        viewModel?.also {
            it.pullAfterSaleProcess(this, it.getKeyword(this), arguments?.getString(javaClass.name), page)
        }
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the caller attaches the returned view.
        val layout1 = inflater.inflate(R.layout.fragment_after_sale_process,
            container, false
        )
        initClickListener()
        // These listeners read viewModel only when they fire, not when they are installed.
        initRecycler(layout1)
        return layout1
    }

    private fun initRecycler(layout: View){
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler: RecyclerView = layout.findViewById(R.id.recycler)
        recycler.also {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The divider is added only when the fragment has a context, and it is drawn in a
            // transparent color.
            context?.also { ctx ->
                it.addItemDecoration(
                    DividerItemDecoration(
                    ctx, 1.0F, 0.5F, 0,
                    resources.getDimension(R.dimen.margin8).toInt(),
                    ContextCompat.getColor(ctx, android.R.color.transparent)
                )
                )
            }

            // The adapter starts empty, and pages arrive later through update.
            val list = mutableListOf<ShopCart>()
            adapter = object: AdapterAfterSaleProcess(list){
                override fun onClick(view: View) {
                }
            }
            it.adapter = adapter

            // A pull resets to page 0 like onResume but shows no overlay, because the swipe
            // spinner is already visible. closeLoading clears that spinner.
            refresh.setOnRefreshListener {
                page = 0
                loadingMore = false
                viewModel?.also { vm ->
                    vm.pullAfterSaleProcess(this, vm.getKeyword(this), arguments?.getString(javaClass.name), page)
                }
            }

            adapter?.setLoadMoreListener {
                // The next page is requested first and counted only once its records arrive, so
                // pages count 0, 1, 2 and only the initial load has page == 0.
                loadingMore = true
                viewModel?.also { vm ->
                    vm.pullAfterSaleProcess(this, vm.getKeyword(this), arguments?.getString(javaClass.name), page + 1)
                }
            }
        }
    }

    /**
     * Resolves the cover activity action through Intention.getAction and passes display flags, the
     * fragment name and the keyword. The vararg parameters go in as a string array keyed by the
     * fragment name itself.
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String){
        startActivity(Intent(Intention.getAction(context, "ActivityFragmentCover")).also { intention ->
            intention.putExtra("fitsSystemWindows", true)
            intention.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) })
            intention.putExtra("fragment", fragment)
            intention.putExtra("keyword", keyword)
            intention.putExtra(fragment, parameter)
        })
    }

    /**
     * Index of the last page shown. Resets set it to 0, and only afterSaleProcess moves it
     * forward.
     */
    private var page: Int = 0
    /**
     * True while a load-more request is pending. It tells afterSaleProcess that the incoming list
     * is the next page.
     */
    private var loadingMore: Boolean = false
    private var adapter: AdapterAfterSaleProcess? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentAfterSaleProcessVm::class.java)
        viewModel.viewport = object : FragmentAfterSaleProcessVm.AfterSaleProcessView{
            override fun closeLoading() {
                hideLoading()
                // Clears the swipe spinner as well as the overlay, so initial, refresh and
                // load-more requests all end here on success or error.
                binding.refresh.findViewById<SwipeRefreshLayout?>(R.id.refresh)?.isRefreshing = false
            }

            override fun afterSaleProcess(list: List<*>, isOver: Boolean) {
                // Example: the first load leaves page at 0, so update gets true. The first
                // load-more result then raises page to 1, so update gets false. A refresh sets
                // page back to 0 before its result arrives, so update gets true again.
                if (loadingMore) {
                    page++
                    loadingMore = false
                }
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }
        }
    }

    fun initClickListener(): View.OnClickListener{
        return View.OnClickListener { v: View? ->
            when(v?.id){
                else -> {}
            }
        }
    }

}
