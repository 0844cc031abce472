/*
 * Shows a paged list of vote details with pull-to-refresh and load-more, loading page 0 once the
 * view model is attached in onActivityCreated. Requests go through
 * FragmentVotesDetailsVm.pullVotesDetails with the page field. The VotesDetailsView callback
 * records the delivered page in loadedPage and replaces the list for page 0 or appends otherwise.
 * There is no search and no reload on resume, so later loads come only from a swipe or from the
 * adapter's load-more callback.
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
import com.norlenor.gauss.adapter.AdapterVotesDetails
import com.norlenor.gauss.databinding.FragmentVotesDetailsBind
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentVotesDetails : IFragment<FragmentVotesDetailsBind, FragmentVotesDetailsVm>() {
    companion object { fun newInstance() = FragmentVotesDetails() }

    /**
     * Created in initRecycler and null before the view is built, so every use goes through a safe
     * call.
     */
    private var adapter: AdapterVotesDetails?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view=inflater.inflate(R.layout.fragment_votes_details, container, false)
        view.run {
            initClickListener()
            initRecycler(this)
        }
        return view
    }

    /**
     * Page most recently requested; the votes callback reads it when a reply arrives to choose
     * replace (0) or append.
     */
    private var page:Int=0

    /** Last page index whose reply has been delivered. */
    private var loadedPage:Int=0

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        context?.run {
            // The divider gets the margin1 dimension, truncated from float pixels to int, in the
            // argument slot where FragmentVote passes 1.
            recycler.addItemDecoration(
                    DividerItemDecoration( this, .9f,.5f,0,
                            this.resources.getDimension(R.dimen.margin1).toInt()
                            , ContextCompat.getColor(this, R.color.ff6))
            )
        }
        adapter = AdapterVotesDetails(ArrayList<Any>())
        recycler.adapter = adapter
        // A pull-down always restarts from page 0, so its reply replaces the list.
        refresh.setOnRefreshListener {
            page = 0
            viewModel?.pullVotesDetails(this,page)
        }
       adapter?.setLoadMoreListener{
           // Swipe-to-refresh stays off while the next page loads, so a pull-down cannot reset
           // page mid-append; closeLoading re-enables it.
           refresh.isEnabled = false
           // The page is advanced from the last delivered one before the request, so the first
           // load-more asks for page 1.
           page = loadedPage + 1
           // Example: after two delivered pages loadedPage is 1, so this asks for page 2, and the
           // votes callback then sets loadedPage to 2.
           viewModel?.pullVotesDetails( this,page)
        }
    }

    /**
     * Builds an intent whose action is resolved by name through Intention.getAction, adds display
     * extras, and stores the parameter array under the fragment name as the key.
     */
    private fun startActivity(fragment:String,keyword:String,vararg parameter: String){
        val intent= Intent(Intention.getAction(context,"ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows",true)
        intent.putExtra("backgroundColor", context?.let {  ContextCompat.getColor(it, android.R.color.white) } )
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentVotesDetailsVm::class.java)
        // The viewport is set before the first request below, so that reply can reach the adapter.
        viewModel.setViewport(object :FragmentVotesDetailsVm.VotesDetailsView{
            override fun votes(contestant: List<com.norlenor.gauss.model.VotesDetails>,isOver: Boolean) {
                // page is read at delivery time, so loadedPage takes whatever page was last set,
                // not necessarily the one this reply was requested for.
                loadedPage = page
                adapter?.update(contestant,page == 0)
                adapter?.setOver(isOver)
            }
            // Runs when loading ends. It hides the overlay, stops the swipe spinner and re-enables
            // the swipe that load-more turned off.
            override fun closeLoading() {
                hideLoading()
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing=false
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isEnabled=true
            }
        })
        // The first load of page 0 happens here, once per activity creation rather than on each
        // resume.
        displayLoading()
        viewModel?.pullVotesDetails(this,page)
    }

    /**
     * Returns a listener whose when has only an empty else branch, so a click does nothing.
     */
    fun initClickListener() = View.OnClickListener {v->
        when( v?.id ){
            else->{
            }
        }
    }

}
