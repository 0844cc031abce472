/*
 * Shows a paged list of entry registrations with pull-to-refresh and load-more. onActivityCreated
 * gets the view model and installs a viewport whose callbacks write into this fragment's adapter.
 * That means it must run before onResume, which resets to page 0, shows loading and makes the
 * first request. Each reply records its page in loadedPage, and the list is replaced when page is
 * 0 and appended otherwise. An upload button opens a cover activity that hosts the upload fragment
 * and forwards this fragment's argument string.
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
import com.norlenor.gauss.adapter.AdapterEntryRegistration
import com.norlenor.gauss.databinding.FragmentEntryRegistrationBind
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentEntryRegistration: IFragment<FragmentEntryRegistrationBind, FragmentEntryRegistrationVm>() {
    /**
     * This is the page most recently requested. Its value at reply time decides whether the
     * adapter replaces or appends, and 0 means replace.
     */
    private var page = 0
    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0
    private var adapter: AdapterEntryRegistration? = null

    companion object {
        fun newInstance() =
            FragmentEntryRegistration()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Going back to page 0 on every resume makes the first reply replace whatever the list
        // already shows.
        page = 0
        displayLoading()
        viewModel?.pullEntryRegistration(this, page)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?,
                             savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_entry_registration, container, false)

        val onClickListener = initClickListener()
        inflate.findViewById<TextView>(R.id.textUpload).setOnClickListener(onClickListener)

        initRecycler(inflate)
        return inflate
    }

    fun initClickListener(): View.OnClickListener {
        //单击
        return View.OnClickListener { view ->
            when(view?.id){
                R.id.textUpload -> {
                    val title = getString(R.string.uploadWork)
                    // The fragment class name is passed as a string, and the cover activity
                    // receives it with the title and this fragment's argument.
                    startActivity("com.norlenor.gauss.ui.main.FragmentUploadWork", title,
                            arguments?.getString(javaClass.name))
                }
            }
        }
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // Swipe starts enabled. It is switched off while a later page loads and switched back on
        // in closeLoading.
        refresh.isEnabled = true

        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        context?.also { safeContext ->
            recycler.addItemDecoration(DividerItemDecoration(safeContext,
                    1f, 0.5f, 0, resources.getDimension(R.dimen.margin0).toInt(),
                    ContextCompat.getColor(safeContext, android.R.color.transparent)))
        }
        // The adapter starts empty and is filled only through update calls from the viewport.
        adapter = AdapterEntryRegistration(ArrayList())
        recycler.adapter = adapter

        refresh.setOnRefreshListener {
            // A refresh restarts at page 0, so its reply clears and replaces the list.
            page = 0
            viewModel?.pullEntryRegistration(this, page)
        }

        // The page is advanced from the last delivered one before the request so that, when
        // results arrive, page == 0 is false and they are not treated as a first page.
        adapter?.setLoadMoreListener {
            // Disabling swipe here stops a refresh from resetting page while a later page is still
            // loading.
            refresh.isEnabled = false
            page = loadedPage + 1
            viewModel?.pullEntryRegistration(this, page)
        }
    }

    /**
     * Builds an intent whose action is the one Intention resolves for "ActivityFragmentCover". It
     * passes the fragment class name to host, the keyword as the title, and the vararg values as a
     * string array stored under the fragment name as key.
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String?){
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        // When no context is attached, no color is resolved and the extra is null.
        intent.putExtra("backgroundColor", context?.let {
            ContextCompat.getColor(it, android.R.color.white)
        })
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)

        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment. Setting its viewport here is what lets
        // replies from pullEntryRegistration reach this screen.
        viewModel = ViewModelProvider(this).get(FragmentEntryRegistrationVm::class.java)
        viewModel?.viewport = object : FragmentEntryRegistrationVm.EntryRegistrationView{
            override fun closeLoading() {
                hideLoading()
                // Both the full-screen loading and the swipe indicator are cleared, and swipe is
                // re-enabled after a load-more.
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.run {
                    isRefreshing = false
                    isEnabled = true
                }
            }

            override fun entryRegistration(list: List<*>, isOver: Boolean) {
                binding.textUpload.isSelected = true
                // Example: page 0 arrives and loadedPage becomes 0, so the next load-more asks for
                // page 1. Once page 1 arrives, the one after asks for page 2.
                loadedPage = page
                adapter?.update(list, page == 0)
                // The adapter is told whether the last page was reached, using the flag the view
                // model computes from the reply size.
                adapter?.setOver(isOver)
            }
        }
    }
}
