/*
 * Shows a paged, pull-to-refresh list of after-sale records. onActivityCreated obtains the view
 * model, registers a viewport and sends the first request with no keyword. Later requests, on
 * resume, pull-to-refresh and load-more, pass the host intent keyword, a value from this
 * fragment's arguments keyed by its class name, and the shared page index. When a reply lands,
 * page 0 replaces the list and any other page appends to it. loadedPage records the last delivered
 * page, so load-more continues from there.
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
import com.norlenor.gauss.databinding.FragmentAfterSaleRecordsBind
import com.norlenor.gauss.model.ShopCart
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentAfterSaleRecords: IFragment<FragmentAfterSaleRecordsBind, FragmentAfterSaleRecordsVm>(){
    companion object {
        fun newInstance(): FragmentAfterSaleRecords = FragmentAfterSaleRecords()
    }

    private var adapter: AdapterAfterSaleProcess? = null
    /**
     * This is the index of the page most recently requested. It is reset to 0 for a full reload
     * and read again when the reply arrives, to choose between replace and append.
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
        // Each resume reloads from the first page, so the delivered list replaces whatever was
        // shown.
        page = 0
        displayLoading()
        viewModel?.pullAfterSaleProcess(this@FragmentAfterSaleRecords,viewModel?.getKeyword(this@FragmentAfterSaleRecords),arguments?.getString(javaClass.name), page)
    }

    /**
     * 重写，绑定视图
     */
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_after_sale_recprds, container, false)
        initClickListener()
        initRecycler(view)
        return view
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        // The recycler gets a vertical linear layout, a transparent divider with a margin8 inset,
        // and an adapter that starts empty.
        layout.findViewById<RecyclerView>(R.id.recycler).also {
            it.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,false)
            context?.apply {
                it.addItemDecoration(
                    DividerItemDecoration(this, 1f, 0.5f, 0,
                        resources.getDimension(R.dimen.margin8).toInt(), ContextCompat.getColor(this, android.R.color.transparent))
                )
            }
            //初始化适配器
            adapter = object : AdapterAfterSaleProcess(mutableListOf<ShopCart>()){
                override fun onClick(view: View) {
                }
            }
            //装载数据
            it.adapter = adapter
        }
        // Pull-to-refresh restarts at page 0 using the swipe spinner instead of displayLoading;
        // closeLoading clears isRefreshing.
        refresh.setOnRefreshListener {
            page = 0
            viewModel?.pullAfterSaleProcess(this@FragmentAfterSaleRecords,viewModel?.getKeyword(this@FragmentAfterSaleRecords),arguments?.getString(javaClass.name), page)
        }
        adapter?.apply {
            setLoadMoreListener {
                // The page is advanced from the last delivered one before the request. The reply
                // then has page != 0 and is appended.
                page = loadedPage + 1
                viewModel?.pullAfterSaleProcess(this@FragmentAfterSaleRecords,viewModel?.getKeyword(this@FragmentAfterSaleRecords),arguments?.getString(javaClass.name), page)
            }
        }
    }

    /**
     * Builds an intent for the ActivityFragmentCover action resolved through Intention. The intent
     * names the fragment to host and stores the vararg parameters as an array under that fragment
     * name as key.
     */
    private fun startActivity(fragment:String, keyword:String?, vararg parameter:String){
        val intention = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intention.putExtra("fitsSystemWindows", true)
        intention.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) })
        intention.putExtra("fragment", fragment)
        intention.putExtra("keyword", keyword)
        intention.putExtra(fragment, parameter)
        startActivity(intention)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs before onResume, so the view model and viewport already exist when the resume
        // request is made.
        setViewModel(ViewModelProvider(this).get(FragmentAfterSaleRecordsVm::class.java))
        viewModel?.setViewport(object : FragmentAfterSaleRecordsVm.AfterSaleRecordsView{
            override fun closeLoading() {
                hideLoading()
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.apply {
                    isRefreshing = false
                }
            }
            // Example: after pages 0 and 1 are delivered, load-more sets page to 2. The reply for
            // page 2 is then appended and sets loadedPage to 2. A refresh resets page to 0, so its
            // reply clears the list first.
            override fun afterSaleRecords(list: List<*>, isOver: Boolean) {
                loadedPage = page
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }
        })
        displayLoading()
        // The first load passes null where later requests pass the intent keyword, and uses the
        // current page value.
        viewModel?.pullAfterSaleProcess(this@FragmentAfterSaleRecords,null,arguments?.getString(javaClass.name), page)
    }

    /**
     * The returned listener's when has no branches, so clicks on any view do nothing.
     */
    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when(it?.id){

            }
        }
    }
}
