/*
 * Shows a paged news list with pull-to-refresh and load-more, and fetches pages through
 * FragmentNewsVm. page holds the index being requested and loadedPage the last one delivered. The
 * listeners set in initRecycler and the viewport set in onActivityCreated share both fields. A
 * refresh restarts at page 0, and load-more asks for the page after loadedPage. The adapter's
 * second update argument is true only for page 0.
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
import com.norlenor.gauss.adapter.AdapterNews
import com.norlenor.gauss.databinding.FragmentNewsBinding
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentNews: IFragment<FragmentNewsBinding, FragmentNewsVm>() {

    /**
     * Read again when a reply arrives, so it must still hold the requested index at that point.
     */
    private var page = 0

    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0

    private var adapter: AdapterNews? = null


    companion object{
        @JvmStatic fun newInstance() = FragmentNews()
    }

    /**
     * Only delegates to IFragment's onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_news, container, false)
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
            val decoration = DividerItemDecoration(
                this, 0.94f, 0.5f, 0, 1,
                ContextCompat.getColor(this, R.color.ff6))
            recycler.addItemDecoration(decoration)
        }
        adapter = AdapterNews(mutableListOf<Any>())
        recycler.adapter = adapter
        // Starting again at 0 makes the reply pass true to adapter.update.
        refresh.setOnRefreshListener {
            page = 0
            viewModel.pullNews(this, page)
        }
        adapter?.setLoadMoreListener {
            // Stays off until closeLoading turns it back on, so a swipe cannot reset page to 0
            // while a later page is still loading.
            refresh.isEnabled = false
            // The page advances from the last delivered one before the request is made, so the
            // request asks for the next page, for example 0 then 1.
            page = loadedPage + 1
            viewModel.pullNews(this, page)
        }
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v?.id) {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this@FragmentNews).get(FragmentNewsVm::class.java)
        viewModel!!.viewport = object: FragmentNewsVm.NewsView{
            override fun news(list: List<*>, isOver: Boolean) {
                // loadedPage advances only here. If a request brings no list, the next load-more
                // asks for the same page again. For example, with loadedPage 2 the request is for
                // 3, and only a delivered reply makes loadedPage 3.
                loadedPage = page
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }

            override fun closeLoading() {
                hideLoading()
                // Clears the spinner; the next line turns refresh back on after load-more disabled
                // it.
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.apply { isRefreshing = false }
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.apply { isEnabled = true }
            }

        }
        displayLoading()
        viewModel?.pullNews(this, page)
    }

}
