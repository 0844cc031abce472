/*
 * Shows a zone picker: a vertical list of zones to drill into and a horizontal strip of the zones
 * picked so far, and returns the picked zones as JSON to the calling activity. The view model
 * fetches zones through FragmentZonesVm.pullZones and answers through the ZonesView viewport set
 * in onActivityCreated. Tapping a row adds that zone to the strip and loads its children.
 * Pull-to-refresh and load-more both take the last picked zone's id, or 0 when none is picked, as
 * the parent id. The page counter is shared across these paths.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterZones
import com.norlenor.gauss.adapter.AdapterZonesSelect
import com.norlenor.gauss.databinding.FragmentZonesBinding
import com.norlenor.gauss.model.Zones
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentZones : IFragment<FragmentZonesBinding, FragmentZonesVm>() {

    /**
     * Set in initRecycler and read by the search, load-more and viewport callbacks, so it is null
     * until viewBinding has run.
     */
    private var adapter: AdapterZones? = null
    /**
     * Reset to 1 on refresh, raised before each load-more, and passed with every pullZones call.
     */
    private var page = 1

    override fun viewBinding(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the elevation to 0 on the parent of the host activity's text1 view.
        activity?.findViewById<TextView>(android.R.id.text1)?.parent.run {
            (this as View).elevation = 0f
        }
        return inflater.inflate(R.layout.fragment_zones, parent, false).also {
            // The search listener reads adapter only when an action fires, so it can be attached
            // before initRecycler creates the adapter.
            keyListener(editSearch = it.findViewById(R.id.editSearch))
            initializeRecycler(layout = it)
            initRecycler(layout = it)
            it.findViewById<TextView>(R.id.textConfirm).apply {
                setOnClickListener(initClickListener())
            }
        }
    }

    private fun keyListener(editSearch: EditText) {
        // Only IME_ACTION_SEARCH is handled, and returning false in every case leaves the editor's
        // default action handling in place.
        editSearch.setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    (adapter?.list)?.run {
                        if (size > 0) {
                            // Highlight the first zone whose name contains the search text
                            var index = 0
                            // The scan stops at the first match, so with names "North" and
                            // "Northeast" a search for "North" highlights index 0.
                            for (any in this) {
                                val name = (any as Zones).name
                                // The match is case-sensitive and a null name never matches, while
                                // empty search text matches the first zone with a non-null name.
                                val contains = name?.contains(textView?.text ?: "") ?: false
                                if (contains) {
                                    binding.refresh.findViewById<RecyclerView>(R.id.recycler).scrollToPosition(index)
                                    adapter?.searchIndex = index
                                    adapter?.notifyItemChanged(index)
                                    break
                                }
                                index++
                            }
                        }
                    }
                }
            }
            false
        }
    }

    /**
     * The strip starts empty and gains items only through refreshSingle when a row is tapped; its
     * list is what textConfirm returns.
     */
    private fun initializeRecycler(layout: View) {
        layout.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.
                HORIZONTAL, false
            )
            val zones: MutableList<Zones> = mutableListOf()
            it.adapter = object : AdapterZonesSelect(zones) {
                // Taps on chips in the strip do nothing.
                override fun onClick(view: View) { }
            }
        }
    }

    private fun initRecycler(layout: View) {
        layout.findViewById<SwipeRefreshLayout>(R.id.refresh).apply {
            isEnabled = true
            layout.findViewById<RecyclerView>(R.id.recycler).apply {
                this.layoutManager = LinearLayoutManager(
                    this@FragmentZones.context,
                    LinearLayoutManager.VERTICAL, false
                )

                // The divider is added only while the fragment has a context.
                this@FragmentZones.context?.let {
                    this.addItemDecoration(
                        DividerItemDecoration(
                            it,
                            0.96F,
                            0.5F,
                            0,
                            it.resources.getDimension(R.dimen.margin1).toInt(),
                            ContextCompat.getColor(it, R.color.ff6)
                        )
                    )
                }

                val zones: MutableList<Zones> = mutableListOf()
                adapter = object : AdapterZones(zones, -1) {
                    override fun onClick(view: View) {
                        // Rows carry their Zones in view.tag, and a null tag is ignored. The
                        // zone's id, or 0 if null, becomes the parent id of the next request, and
                        // the zone is appended to the strip.
                        view.tag?.let {
                            displayLoading()
                            viewModel?.pullZones(this@FragmentZones, (it as Zones).id
                                ?: 0, page)

                            (binding.recyclerView.adapter
                                    as AdapterZonesSelect).
                                refreshSingle(it, true)
                        }
                    }
                }.also { this@FragmentZones.adapter = it }
            }

            // Refresh restarts at page 1 and reloads the level under the last picked zone, or the
            // top level (id 0) when nothing is picked.
            setOnRefreshListener {
                page = 1
                (binding.recyclerView.adapter as AdapterZonesSelect).apply {
                    var id = 0
                    if (list.size > 0) id = (list[list.size - 1] as Zones).id ?: 0
                    viewModel.pullZones(this@FragmentZones, id, page)
                }
            }

            // Uses the same parent id as refresh but raises page first, so the first load-more
            // after a refresh asks for page 2.
            adapter?.loadMoreListener = {
                (binding.recyclerView.adapter as AdapterZonesSelect).apply {
                    var id = 0
                    if (list.size > 0) id = (list[list.size - 1] as Zones).id ?: 0
                    page ++
                    viewModel.pullZones(this@FragmentZones, id, page)
                }
            }
        }
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it?.id) {
                R.id.textConfirm -> {
                    Intent().also { intent ->
                        val list: List<*> =
                            (binding.recyclerView.adapter as AdapterZonesSelect).list
                        // The strip's list is serialized by Gson under the fully qualified class
                        // name, so the caller must read the extra with that same key.
                        intent.putExtra(FragmentZones::class.java.name, Gson().toJson(list))
                        activity?.setResult(RESULT_OK, intent)
                    }
                    activity?.finish()
                }
            }
        }
    }

    /**
     * The viewport is set before the first pullZones so that its replies reach this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentZonesVm::class.java).also {
            it.viewport = object : FragmentZonesVm.ZonesView {
                override fun closeLoading() {
                    hideLoading()
                    // Hides the loading indicator and stops the swipe spinner for both success and
                    // failure replies.
                    binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.apply {
                        isRefreshing = false
                    }
                }

                override fun zones(list: List<*>, isOver: Boolean) {
                    // Each reply scrolls the list to the top, hands the list to the adapter via
                    // update(list, true) and stores isOver in over.
                    binding.refresh.findViewById<RecyclerView>(R.id.recycler).scrollToPosition(0)
                    adapter?.update(list, true)
                    adapter?.over = isOver
                }
            }
        }
        displayLoading()
        // The first request asks for the top level: parent id 0 and page 1.
        viewModel?.pullZones(this, 0, page)
    }

    companion object { fun newInstance(): FragmentZones = FragmentZones() }
}
