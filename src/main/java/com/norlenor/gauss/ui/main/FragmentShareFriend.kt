/*
 * Shows a refreshable list made of one link entry followed by share-target rows, and sends that
 * link as text through WXUtil when a target row is tapped. The fragment inflates its layout and
 * builds the recycler and adapter first. Then onActivityCreated gets FragmentShareFriendVm,
 * registers a viewport callback and starts the first pull. The view model answers through share,
 * which hands the new list to the adapter, and through closeLoading, which stops the refresh
 * spinner and hides the loading overlay. Pull-to-refresh and load-more both repeat the same full
 * pull, with no page number.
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
import com.norlenor.gauss.adapter.AdapterShare
import com.norlenor.gauss.databinding.FragmentShareBind
import com.norlenor.gauss.model.ShareTo
import com.norlenor.gauss.model.Source
import com.norlenor.gauss.wxapi.WXUtil
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentShareFriend : IFragment<FragmentShareBind, FragmentShareFriendVm>()
{
    companion object
    {
        @JvmStatic
        fun newInstance() = FragmentShareFriend()
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val layout = inflater.inflate(R.layout.fragment_share, container, false)
        initClickListener()
        initRecycler(layout)

        return layout
    }

    /**
     * Assigned in initRecycler; the click lambda reads its list, so it is read-only until the view
     * model delivers items.
     */
    var adapter : AdapterShare? = null

    fun initClickListener(): View.OnClickListener
    {
        return View.OnClickListener {
            when(it?.id){

            }
        }
    }

    private fun initRecycler(layout: View)
    {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true

        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        context?.apply{
            recycler.addItemDecoration(
                DividerItemDecoration(
                    context = this,
                    widthDip = 1f,
                    heightDip = .5f,
                    leftSpace = 0,
                    rightSpace = resources.getDimension(R.dimen.margin1).toInt(),
                    color = ContextCompat.getColor(this, R.color.ff6)
                )
            )
        }

        // Each click takes the link from list index 0, which the view model fills with a Source
        // ahead of the ShareTo rows. The clicked item is cast to ShareTo, and its id picks the
        // target: id 0 goes to friends, 1 to timeline, 2 to favorites, and any other id does
        // nothing.
        adapter = AdapterShare(ArrayList(), function = {
            // The first item of the list carries the link that gets shared
            val url = (adapter?.list?.get(0) as Source).link

            url?.apply {
                // An empty link skips sharing; return@apply leaves only the apply block.
                if(isEmpty()) return@apply
                when((it as ShareTo).id){
                    0 -> WXUtil.shareTextToFriends(requireContext(), this)
                    1 -> WXUtil.shareTextToTimeline(requireContext(), this)
                    2 -> WXUtil.shareTextToFavorite(requireContext(), this)
                    else-> {}
                }
            }
        })

        recycler.adapter = adapter
        // Refresh and load-more both ask for the whole share list again, and share passes true to
        // update each time, the same as on the first load.
        refresh.setOnRefreshListener {
            viewModel?.pullShareInfo(this)
        }

        adapter?.setLoadMoreListener {
            viewModel?.pullShareInfo(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // The view model and its viewport are set here, after the layout exists, so the callbacks
        // can reach binding and adapter.
        viewModel = ViewModelProvider(this).get(FragmentShareFriendVm::class.java)
        viewModel.setViewport(object : FragmentShareFriendVm.ShareView {
            override fun closeLoading() {
                // findViewById matches the view itself when its own id is refresh, so this yields
                // binding.refresh.
                val refresh = binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)
                refresh?.isRefreshing = false

                hideLoading()
            }

            override fun share(list: List<*>) {
                adapter?.update(list, true)
            }
        })

        // The overlay shown here is hidden by closeLoading, which the view model calls on a reply
        // and on an error.
        displayLoading()
        viewModel?.pullShareInfo(this)
    }
}
