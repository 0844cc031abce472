/*
 * Lists the user's shipping addresses in pages, and either returns a picked address to the caller
 * or opens it for editing. The fragment sets up the recycler, pull-to-refresh and a load-more
 * hook. It gets FragmentShippingAddressVm in onActivityCreated, which runs before onResume, and
 * reloads page 0 in every onResume, so coming back from the edit screen refreshes the list. The
 * page field links requests and replies: it is reset to 0 before a fresh load, incremented before
 * loading more, and read in receiver to tell the adapter whether this is the first page. Other
 * screens open through a generic cover activity that is told, by class name, which fragment to
 * host.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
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
import com.google.gson.Gson
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterShippingAddress
import com.norlenor.gauss.databinding.FragmentShippingAddressBind
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentShippingAddress : IFragment<FragmentShippingAddressBind, FragmentShippingAddressVm>()
{
    companion object
    {
        @JvmStatic
        fun newInstance(): FragmentShippingAddress
        {
            return FragmentShippingAddress()
        }
    }

    /**
     * Zero-based page last requested. receiver reads it when results arrive, so a refresh made
     * while a load-more is pending changes how that later reply is applied.
     */
    private var page = 0
    private var adapter : AdapterShippingAddress? = null

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val layout = inflater.inflate(R.layout.fragment_shipping_address, container, false)
        // One listener is built and attached to the add button below.
        val listener = initClickListener()
        initRecycler(layout)

        layout.findViewById<TextView>(R.id.textAddSite).setOnClickListener(listener)
        return layout
    }

    fun initClickListener(): View.OnClickListener
    {
        return View.OnClickListener {
            when(it?.id){
                // Opens FragmentAddressEdit with the edit title and no address parameter.
                R.id.textAddSite -> {startActivity("com.norlenor.gauss.ui.main.FragmentAddressEdit", getString(R.string.addressEdit))}
                else -> {}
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

        adapter = object : AdapterShippingAddress(ArrayList()) {
            override fun onClick(view: View) {
                // Rows without a tag carry no address and are ignored.
                view.tag ?: return
                // The hosting activity's intent holds a string array keyed by this class's name,
                // the same scheme startActivity below uses to pass parameters to a hosted
                // fragment.
                val extras = activity?.intent?.getStringArrayExtra(FragmentShippingAddress::class.java.name)
                // The tag is serialized to JSON, the form both the result and the edit screen
                // receive.
                val src = Gson().toJson(view.tag)

                // When the caller asked for a result key, hand the picked address back; otherwise open it for editing
                if(null != extras && extras.isNotEmpty())
                {
                    val intent = Intent()
                    // The first array element names the key under which the picked address JSON is
                    // returned.
                    intent.putExtra(extras[0], src)

                    // The result is set before finish, so the caller receives RESULT_OK with the
                    // address.
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }else{
                    startActivity("com.norlenor.gauss.ui.main.FragmentAddressEdit", view.context.getString(R.string.addressEdit), src)
                }
            }
        }

        recycler.adapter = adapter
        refresh.setOnRefreshListener {
            // A refresh restarts at page 0, so receiver treats the reply as a first page.
            page = 0
            viewModel.pullShippingAddress(this, page)
        }

        adapter?.setLoadMoreListener {
            // The page is incremented before the call, so the first load-more after a reset asks
            // for page 1.
            viewModel.pullShippingAddress(this, ++page)
        }
    }

    /**
     * Builds an intent for the action Intention resolves for ActivityFragmentCover. It carries the
     * fragment class name, the title keyword, and the varargs array stored under the fragment's
     * name as key. With no varargs, an empty array is sent, which the hosted fragment can test
     * with isNotEmpty.
     */
    private fun startActivity(fragment: String, keyword: String ?, vararg parameter: String)
    {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let{ ContextCompat.getColor(it, android.R.color.white) })
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onResume()
    {
        super.onResume()
        // Every return to this screen shows the overlay and reloads from page 0.
        displayLoading()
        page = 0
        viewModel.pullShippingAddress(this, page)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentShippingAddressVm::class.java)
        viewModel.setViewport(object: FragmentShippingAddressVm.ShippingAddressView{
            override fun closeLoading() {
                // findViewById matches the view itself when its own id is refresh, so this yields
                // binding.refresh.
                val refresh = binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)
                refresh?.isRefreshing = false

                hideLoading()
            }

            override fun receiver(list: List<*>, isOver: Boolean) {
                // page == 0 marks a first page for update, and isOver from the view model is then
                // stored on the adapter.
                adapter?.update(list, page == 0)
                adapter?.isOver = isOver
            }
        })
    }
}
