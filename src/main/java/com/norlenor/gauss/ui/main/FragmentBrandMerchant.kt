/*
 * Shows brands in a two-column grid. The grid reloads from page zero on resume and on
 * pull-to-refresh, and appends more pages when the adapter asks for them. Each request goes
 * through FragmentBrandMerchantVm.pullBrand with the keyword that getKeyword returns. Replies come
 * back through the viewport set in onActivityCreated, which the lifecycle runs before onResume
 * sends the first request. page holds the last page index requested, and loadedPage the last one
 * delivered; together they decide whether a reply replaces the list or extends it.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterBrand
import com.norlenor.gauss.databinding.FragmentBrandMerchantBind
import com.dornero.framework.Intention

import java.io.Serializable

class FragmentBrandMerchant : IFragment<FragmentBrandMerchantBind, FragmentBrandMerchantVm>(){
    companion object {
        fun newInstance(): FragmentBrandMerchant = FragmentBrandMerchant()
    }

    /**
     * Index of the most recently requested page; brandMerchant compares it with 0 to choose
     * between replacing the list and appending to it.
     */
    private var page = 0
    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0
    private var adapter: AdapterBrand? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Builds the view and sets up the grid before returning it, so the adapter exists before any
     * reply can reach brandMerchant.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_brand_merchant, container, false)
        initClickListener()
        initRecycler(v)
        return v
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById(R.id.refresh) as SwipeRefreshLayout
        refresh.isEnabled = true
        val recycler = layout.findViewById(R.id.recycler) as RecyclerView
        // Two columns, vertical scrolling, not reversed.
        recycler.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // Starts with an empty list; rows arrive only through brandMerchant.
        adapter = AdapterBrand(ArrayList<Any>(), true)
        recycler.adapter = adapter
        refresh.setOnRefreshListener {
            // Resetting to 0 makes the reply replace the whole list instead of appending.
            page = 0
            viewModel?.pullBrand(this, viewModel?.getKeyword(this), page)
        }
        // The page is set past the last delivered one before the request, so brandMerchant sees
        // the new value and appends.
        adapter?.setLoadMoreListener {
            // Refresh is switched off while a further page loads, so a pull cannot reset page in
            // the middle of the request; closeLoading turns it back on. Example: after pages 0 and
            // 1 have arrived, loadedPage is 1 and this asks for page 2.
            refresh.isEnabled = false
            page = loadedPage + 1
            viewModel?.pullBrand(this, viewModel?.getKeyword(this), page)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume restarts from page 0 and shows the loading view until closeLoading hides
        // it.
        displayLoading()
        page = 0
        viewModel?.pullBrand(this, viewModel?.getKeyword(this), page)
    }

    fun initClickListener(): View.OnClickListener = View.OnClickListener {
        when(it?.id){
            else -> {

            }
        }
    }

    /**
     * Opens ActivityFragmentCover through the action that Intention resolves, passing the target
     * fragment name, the keyword, a white background colour and the extra strings, stored under
     * the fragment name as key.
     */
    private fun startActivity(fragment: String, keyword: String,vararg parameter: String){
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment.
        viewModel = ViewModelProvider(this).get(FragmentBrandMerchantVm::class.java)
        viewModel?.viewport = object : FragmentBrandMerchantVm.BrandMerchantView{
            // The view model calls this on every response and on error, ending both the loading
            // view and the swipe spinner.
            override fun closeLoading() {
                hideLoading()
                (binding.refresh.findViewById(R.id.refresh) as SwipeRefreshLayout?)?.isRefreshing = false
                (binding.refresh.findViewById(R.id.refresh) as SwipeRefreshLayout?)?.isEnabled = true
            }

            // Marks page as delivered, then replaces the list for page 0 or appends for later
            // pages; isOver tells the adapter that no further page follows.
            override fun brandMerchant(list: List<*>, isOver: Boolean) {
                loadedPage = page
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }
        }
    }
}
