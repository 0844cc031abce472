/*
 * Shows after-sales service details in one list whose last item is a ServiceInfo record, and lets
 * the user submit that record's tracking number. The fragment inflates the layout and wires the
 * recycler and the button. onActivityCreated then creates FragmentAfterSalesServiceDetailsVm,
 * gives it a viewport object and starts the first load. The view model reports back through the
 * viewport callbacks, which edit the shared adapter list in place. page decides whether a result
 * replaces that list or extends it. Several callbacks read or write the last list item, so keeping
 * a ServiceInfo in that position is a rule the code depends on.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterAfterSalesServiceDetails
import com.norlenor.gauss.databinding.FragmentAfterSalesServiceDetailsBind
import com.norlenor.gauss.model.AfterSalesServiceProgress
import com.norlenor.gauss.model.ServiceInfo
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentAfterSalesServiceDetails: IFragment<FragmentAfterSalesServiceDetailsBind,FragmentAfterSalesServiceDetailsVm>() {
    companion object {
        fun newInstance(): FragmentAfterSalesServiceDetails{
            return FragmentAfterSalesServiceDetails()
        }
    }
    /**
     * Every viewport callback reads or changes this adapter. Its list holds the rows shown, with
     * the ServiceInfo row last.
     */
    private var adapter: AdapterAfterSalesServiceDetails? = null
    /**
     * Zero means the next result replaces the list. Higher values mark later pages.
     */
    private var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_after_sales_service_details,container, false).apply {
            val click = initClickListener()
            findViewById<TextView>(R.id.textFillInOrder).setOnClickListener(click)
            initRecycler(this)
        }
    }

    private fun initRecycler(layout: View) {
        val refreshView: SwipeRefreshLayout = layout.findViewById(R.id.refresh)
        // Pull-to-refresh starts disabled, so the listener below runs only once something enables
        // it.
        refreshView.isEnabled = false
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        context?.let {context ->
            val decoration = DividerItemDecoration(context,0.9f,0.5f,
                0,1, ContextCompat.getColor(context,android.R.color.transparent))
            recyclerView.addItemDecoration(decoration)
        }
        adapter = object : AdapterAfterSalesServiceDetails(mutableListOf()) {
            override fun onClick(view: View) {

            }
        }
        recyclerView.adapter = adapter
        // A refresh resets to the first page before asking for data again.
        refreshView.setOnRefreshListener {
            page = 0
            viewModel?.pullSettlementNotice(this)
        }
        // Load-more only advances the page counter here. It starts no request itself.
        adapter?.setLoadMoreListener {
            page++
        }
    }

    fun initClickListener() =
        View.OnClickListener {
            when(it?.id) {
                R.id.textFillInOrder -> {
                    // Requires a non-empty list whose last item is a ServiceInfo, otherwise the
                    // cast below fails.
                    adapter?.list?.run {
                        // the service info is the last item of the list
                        val serviceStartIndex = size - 1
                        val serviceInfo = adapter?.list?.get(serviceStartIndex)
                        // Both the service number and the tracking number must be filled in. If
                        // either is empty, a toast asks for them and nothing is sent.
                        if (TextUtils.isEmpty((serviceInfo as ServiceInfo).serviceNumber) || TextUtils.isEmpty(serviceInfo.trackingNumber)) {
                            ToastStyle.makeText(context,
                                getString(R.string.pleaseEnterServiceNumber), Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // Loading stays shown until the view model calls closeLoading.
                            displayLoading()
                            viewModel?.pushTrackingNumber(this@FragmentAfterSalesServiceDetails, (adapter?.list?.get(serviceStartIndex) as ServiceInfo).trackingNumber)
                        }
                    }
                }
            }
        }

    /**
     * Opens the cover activity that hosts the named fragment. The extra parameters are stored as a
     * string array under a key equal to the fragment name itself.
     */
    private fun startActivity(fragment: String,keyword: String,vararg parameter: String) {
        val intention = Intent(Intention.getAction(context,"ActivityFragmentCover"))
        intention.putExtra("fitsSystemWindows",true)
        intention.putExtra("backgroundColor",context?.let { ContextCompat.getColor(it,android.R.color.white) })
        intention.putExtra("fragment",fragment)
        intention.putExtra("keyword",keyword)
        intention.putExtra(fragment,parameter)
        startActivity(intention)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The viewport is assigned before the first pull, so the callbacks have a receiver when
        // results arrive.
        viewModel = ViewModelProvider(this).get(FragmentAfterSalesServiceDetailsVm::class.java)
        viewModel?.viewport = object : FragmentAfterSalesServiceDetailsVm.AfterSalesServiceDetailsView {
            override fun closeLoading() {
                hideLoading()
                // Also stops the refresh spinner, so one call ends both the first load and a
                // pull-to-refresh.
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
            }

            override fun progress(progress: AfterSalesServiceProgress) {
                adapter?.refreshSingle(progress,true)
            }

            override fun commoditys(list: List<*>, isOver: Boolean) {
                // Adding to a subList view inserts into the backing list at the end of the view.
                // On page 0 the new rows go right after the first item. On later pages they go
                // before the last two items, so with 6 rows they are inserted at index 4.
                val existing = adapter?.list?.subList(0,if (page != 0) adapter?.list?.size?.minus(2) ?: 1 else 1)
                existing?.addAll(list)
                adapter?.refreshPartial(list)
            }

            override fun serviceInfo(serviceInfo: ServiceInfo) {
                adapter?.refreshSingle(serviceInfo,true)
            }

            override fun afterSalesServiceDetails(
                list: List<*>,
                isOver: Boolean,
            ) {
                // The second argument is true only for the first page.
                adapter?.update(list,page == 0)
                adapter?.setOver(isOver)
            }

            override fun refundService(service: String?) {
                adapter?.list?.let {
                    val index = it.size - 1
                    (adapter?.list?.get(index) as ServiceInfo).serviceName = service
                    // Only this one fixed service name shows the fill-in button. Any other value,
                    // including null, hides it.
                    if (service == "退款退货") {
                        binding.textFillInOrder.visibility = View.VISIBLE
                    } else {
                        binding.textFillInOrder.visibility = View.GONE
                    }
                }
                // Runs even when the list is null, and redraws all rows after the in-place edit.
                adapter?.notifyDataSetChanged()
            }

            override fun refundMethod(refundMethod: String?) {
                adapter?.list?.let {
                    // Writes into the last item, which must be the ServiceInfo row.
                    val index = it.size - 1
                    (adapter?.list?.get(index) as ServiceInfo).refundMethod = refundMethod
                }
                adapter?.notifyDataSetChanged()
            }
        }

        // The first load runs right after the view model is wired, and shows loading until
        // closeLoading is called.
        displayLoading()
        viewModel?.pullSettlementNotice(this@FragmentAfterSalesServiceDetails)
    }
}
