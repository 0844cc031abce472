/*
 * Shows a paged list of after-sale applications with pull-to-refresh and load-more. onResume and
 * the refresh gesture reset both page counters and request page 0, while load-more asks for the
 * page after the last one that arrived. The view model answers through the viewport set in
 * onActivityCreated: afterSaleApply commits the requested page and passes the list to the adapter,
 * and closeLoading hides the loading view and the refresh spinner. Each request also carries the
 * view model's keyword and a string argument stored under this class's name.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterAfterSaleApply
import com.norlenor.gauss.databinding.FragmentAfterSaleApplyBind
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentAfterSaleApply : IFragment<FragmentAfterSaleApplyBind, FragmentAfterSaleApplyVm>() {

    companion object {
        fun newInstance() =
                FragmentAfterSaleApply()
    }

    /**
     * The index of the last page that actually arrived. A failed load-more leaves it unchanged.
     * For example, with page 2 a load-more asks for 3; if no reply comes, page stays 2 and the
     * next load-more asks for 3 again.
     */
    private var page: Int = 0

    /**
     * Page index of the latest request. It becomes [page] once that request's reply arrives.
     */
    private var requestedPage: Int = 0
    private var adapter: AdapterAfterSaleApply? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, including a return from another screen.
        page = 0
        requestedPage = 0
        displayLoading()
        // The last string comes from the fragment arguments under this class's name, and is null
        // when there are no arguments.
        viewModel?.pullAfterSaleApply(this, viewModel?.getKeyword(this), arguments?.getString(javaClass.name), page)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.fragment_after_sale_apply, container, false)
        initClickListener()
        initRecycler(layout)
        return layout
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.setEnabled(true)
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler.layoutManager = linearLayoutManager
        context?.apply {
            recycler.addItemDecoration(
                    DividerItemDecoration(this, 1f, 0.5f, 0, resources.getDimension(R.dimen.margin8).toInt(), ContextCompat.getColor(this, android.R.color.transparent))
            )
        }
        // The adapter starts with an empty list, and its item click handler does nothing.
        adapter = object : AdapterAfterSaleApply(ArrayList<Any>()) {
            override fun onClick(view: View) {
            }
        }

        recycler.adapter = adapter
        refresh.setOnRefreshListener {
            // Both counters are reset so that the reply to this request counts as page 0 in
            // afterSaleApply.
            page = 0
            requestedPage = 0
            viewModel?.pullAfterSaleApply(this, viewModel?.getKeyword(this), arguments?.getString(javaClass.name), page)
        }

        adapter?.setLoadMoreListener {
            // Each load-more asks for the page after the last one that arrived.
            requestedPage = page + 1
            viewModel?.pullAfterSaleApply(this, viewModel?.getKeyword(this), arguments?.getString(javaClass.name), requestedPage)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, and its viewport is set right after so that
        // its callbacks reach this fragment's views.
        viewModel = ViewModelProvider(this).get(FragmentAfterSaleApplyVm::class.java)
        viewModel?.viewport = object : FragmentAfterSaleApplyVm.AfterSaleApplyView {
            override fun closeLoading() {
                hideLoading()
                // The swipe layout is found through the binding so that its spinner stops on every
                // closeLoading call.
                val refresh = binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)
                refresh?.isRefreshing = false
            }

            override fun afterSaleApply(list: List<*>, isOver: Boolean) {
                // The flag is true only when the latest request was for page 0.
                page = requestedPage
                // For example, if requestedPage is 3, page becomes 3 and the adapter receives
                // false.
                adapter?.update(list, page == 0)
                // The isOver flag from the view model goes straight to the adapter for every
                // reply.
                adapter?.setOver(isOver)
            }
        }
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it?.id) {
                else -> {
                }
            }
        }
    }

    /**
     * This fills the same cover-activity extras as the view model's helper. The vararg parameters
     * go in as an array under the fragment name key, and the activity starts without asking for a
     * result.
     */
    private fun startActivity(fragment: String?, keyword: String?, vararg parameters: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) })
        intent.putExtra("fragment", fragment)//fragment 页面
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameters)
        startActivity(intent)
    }
}
