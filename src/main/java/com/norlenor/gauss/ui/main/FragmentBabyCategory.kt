/*
 * Shows a paged, pull-to-refresh list of categories that the user picks from to end the host
 * activity. Tapping an entry returns its id as RESULT_OK data keyed by FragmentBrandsShop's class
 * name, while "all" returns RESULT_OK with no data. The page field ties the parts together:
 * refresh and load-more set it before asking the view model for that page, and the viewport
 * callback reads it to tell a first page from an appended one. The viewport is attached in
 * onActivityCreated before the first request, so the reply has somewhere to go.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterCategory
import com.norlenor.gauss.databinding.FragmentBabyCategoryBind
import com.norlenor.gauss.model.Specy

class FragmentBabyCategory: IFragment<FragmentBabyCategoryBind, FragmentBabyCategoryVm>() {

    private var adapter: AdapterCategory? = null
    /**
     * One-based page number, shared by the refresh listener, the load-more listener and the
     * babyCategory callback.
     */
    private var page = 1

    companion object {
        fun newInstance() = FragmentBabyCategory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_baby_category, container, false).apply {

        val listener = initClickListener()
        findViewById<TextView>(R.id.textAllBaby).setOnClickListener(listener)
        initRecycler(this)
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter starts empty and is only filled through the babyCategory callback.
        adapter = object : AdapterCategory(arrayListOf<Any>()){
            override fun onClick(entry: Specy?) {
                val intent = Intent()
                intent.putExtra(FragmentBrandsShop::class.java.name, entry?.id)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
        recycler.adapter = adapter

        refresh.setOnRefreshListener {
            // A refresh always restarts at page 1, so the callback passes true for page == 1 to
            // the adapter.
            page = 1
            viewModel?.pullCategory(this, page)
        }

        adapter?.setLoadMoreListener {
            // The pre-increment means the first load-more asks for page 2.
            viewModel?.pullCategory(this, ++page)
        }
    }

    fun initClickListener(): View.OnClickListener {

        return View.OnClickListener { v ->
            when (v?.id) {

                R.id.textAllBaby -> {
                    // With no result intent the caller gets null data, which sets "all" apart from
                    // a chosen id.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mViewModel = ViewModelProvider(this).get(FragmentBabyCategoryVm::class.java)
        viewModel = mViewModel
        (viewModel as? IviewModel<FragmentBabyCategoryVm.BabyCategoryView>)?.viewport = object : FragmentBabyCategoryVm.BabyCategoryView{

            override fun closeLoading() {
                hideLoading()
                // This also stops the swipe-refresh spinner, because closeLoading is called on
                // every reply and on errors.
                binding?.refresh?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
            }

            override fun babyCategory(list: List<*>, isOver: Boolean) {
                // With page == 1 the adapter is told this is a first page or a refresh, and any
                // later page is told it is not.
                adapter?.update(list, page == 1)
                adapter?.isOver = isOver
            }

        }

        // On a fresh fragment page is 1, so the first request loads page 1.
        displayLoading()
        viewModel?.pullCategory(this, page)
    }
}
