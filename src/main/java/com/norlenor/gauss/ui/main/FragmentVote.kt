/*
 * Shows a paged, searchable list of vote entries and reloads it from page 0 on each resume, on
 * Enter in the search box and on swipe-to-refresh. Every request goes through
 * FragmentVoteVm.pullVote with the current search text and the page field. Replies come back
 * through the VoteView set in onActivityCreated, which records the delivered page in loadedPage
 * and passes page == 0 to the adapter to choose replace or append. Load-more asks for loadedPage +
 * 1 and turns swipe-to-refresh off until closeLoading turns it back on.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterVote
import com.norlenor.gauss.databinding.FragmentVoteBind
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentVote : IFragment<FragmentVoteBind, FragmentVoteVm>() {
    companion object {
        fun newInstance() = FragmentVote()
    }

    /**
     * Created in initRecycler and null before the view is built, so every use goes through a safe
     * call.
     */
    private var adapter: AdapterVote?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Page most recently requested; the votes callback reads it when a reply arrives, so page 0
     * there means replace and any other value means append.
     */
    private var page:Int=0

    /** Last page index whose reply has been delivered. */
    private var loadedPage:Int=0

    override fun onResume() {
        super.onResume()
        // Each resume restarts at page 0 so the reply replaces the list instead of being appended.
        page=0
        displayLoading()
        // onActivityCreated runs before onResume, so the viewport is already set when this reply
        // comes back.
        viewModel?.pullVote( this,binding.autoTextSearch.text.toString(),page)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view=inflater.inflate(R.layout.fragment_vote, container, false)
        view.run {
            initClickListener()
            onEditorActionListener(findViewById(R.id.autoTextSearch))
            initRecycler(this)
        }
        return view
    }

    // Enter in the search box restarts the list from the first page
    private fun onEditorActionListener(autoTextSearch: AutoCompleteTextView) {
        autoTextSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // event is null when the editor action comes from the keyboard's action button
                // rather than a key press, so that case is not handled here and returns false.
                event?.run {
                    if (action==KeyEvent.ACTION_DOWN){
                        if (keyCode==KeyEvent.KEYCODE_ENTER){
                            page=0
                            viewModel?.pullVote( this@FragmentVote,binding.autoTextSearch.text.toString(),page)
                            // Returning true consumes the Enter press, so no further handling runs
                            // for it.
                            return true
                        }
                    }
                }
                return false
            }
        })
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        context?.run {
            recycler.addItemDecoration(
                    DividerItemDecoration(this, 0.9f,.5f,0,1, ContextCompat.getColor(this, R.color.ff6))
            )
        }
        adapter = AdapterVote(ArrayList<Any>())
        recycler.adapter = adapter
        // A pull-down always restarts from page 0, so its reply replaces the list.
        refresh.setOnRefreshListener {
            page = 0
            viewModel?.pullVote(this,binding.autoTextSearch.text.toString(),page)
        }
       adapter?.setLoadMoreListener{
           // Swipe-to-refresh stays off while the next page loads, so a pull-down cannot reset
           // page to 0 while an append is pending; closeLoading re-enables it.
           refresh.isEnabled = false
           // The page is advanced from the last delivered one before the request, so the first
           // load-more asks for page 1.
           page = loadedPage + 1
           // Example: after the first reply loadedPage is 0, so this asks for page 1; if that
           // request fails, loadedPage stays 0 and the next load-more asks for page 1 again.
           viewModel?.pullVote( this,binding.autoTextSearch.text.toString(),page)
        }
    }


    /**
     * Builds an intent whose action is resolved by name through Intention.getAction, adds display
     * extras, and stores the parameter array under the fragment name itself as the key.
     */
    private fun startActivity(fragment:String,keyword:String,vararg parameter: String){
        val intent= Intent(Intention.getAction(context,"ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows",true)
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } )
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment.
        viewModel =   ViewModelProvider(this).get( FragmentVoteVm::class.java)
        viewModel?.setViewport(object :FragmentVoteVm.VoteView{
            override fun votes(list: MutableList<*>, isOver: Boolean) {
              // page is read when the reply arrives, not when it was requested, so loadedPage
              // takes whatever page was last set.
              loadedPage = page
              adapter?.update(list,page == 0)
                // isOver is true when the reply held fewer than 16 items.
                adapter?.setOver(isOver)
            }
            // Runs on each reply and on error. It hides the loading overlay, stops the swipe
            // spinner and re-enables the swipe that load-more turned off.
            override fun closeLoading() {
                hideLoading()
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing=false
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isEnabled=true
            }
        })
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
