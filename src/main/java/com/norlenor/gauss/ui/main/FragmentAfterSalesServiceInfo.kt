/*
 * Shows an after-sales service record as stages: store, logistics, merchant and application. The
 * view is inflated with an eight-column grid list of review items. Once the activity exists, the
 * fragment gets its view model and registers a view callback whose closeLoading hides the loading
 * indicator. It then shows loading and requests the record. The request callback passes back the
 * model and a stage index, and the fragment fills the text views for that stage. Registering the
 * callback before the request lets the view model hide the indicator it triggered.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterPostReview
import com.norlenor.gauss.databinding.FragmentAfterSalesServiceInfoBind
import com.norlenor.gauss.model.AfterSaleRecords
import com.dornero.widget.recycler.DividerItemDecoration

/**
 * This fragment shows the stages of an after-sales service record.
 */
class FragmentAfterSalesServiceInfo :
    IFragment<FragmentAfterSalesServiceInfoBind, FragmentAfterSalesServiceInfoVm>() {


    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_after_sales_service_info, container,false)
        initClickListener()
        initRecycler(root)
        return root
    }

    private fun initRecycler(layout: View){
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        // Eight spans per row, scrolling vertically, not reversed.
        recycler.layoutManager = GridLayoutManager(context, 8 , GridLayoutManager.VERTICAL, false)
        // context is null when the fragment is detached, so in that case the list gets no
        // decoration.
        context?.apply {
            // The decoration uses the margin8 dimension, truncated to whole pixels, and a
            // transparent color.
            recycler.addItemDecoration(
                DividerItemDecoration(
                    this,
                    1.0f,
                    0.5f,
                    1,
                    resources.getDimension(R.dimen.margin8).toInt(),
                    ContextCompat.getColor(this, android.R.color.transparent)
                )
            )
        }
        // The list starts empty; the application stage later casts this adapter back to
        // AdapterPostReview to refill it, so that cast depends on this type.
        recycler.adapter = object : AdapterPostReview(ArrayList<Any>()) {
            override fun onClick(view: View) {}
        }
    }

    fun initClickListener():View.OnClickListener = View.OnClickListener {
        clickListener(it)
    }

    private fun clickListener(view: View?) {
        when (view?.id) {

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes while the fragment lives.
        val  viewModel = ViewModelProvider(this).get(FragmentAfterSalesServiceInfoVm::class.java)

        setViewModel(viewModel)
        // The qualified this reaches the fragment's viewModel property set just above, not the
        // local val of the same name.
        this@FragmentAfterSalesServiceInfo.viewModel.setViewport(object :
            FragmentAfterSalesServiceInfoVm.AfterSalesServiceInfoView{
            override fun apply(afterSaleRecords: AfterSaleRecords) {
            }
            override fun logistics(afterSaleRecords: AfterSaleRecords) {
            }

            override fun shop(afterSaleRecords: AfterSaleRecords) {
            }

            override fun store(afterSaleRecords: AfterSaleRecords) {
            }

            override fun closeLoading() {
                hideLoading()
            }
        })

        // Stays visible until the view model calls closeLoading on the registered callback.
        displayLoading()

        viewModel.pullSettlementNotice(this){model, selected ->
            when(selected){
                0 -> {// 门店
                    binding.textStoreName.text = model.storeInfo?.storeName
                    binding.textStoreTime.text = model.createTime
                    binding.textHint.text = null
                }
                1 -> { // 物流
                    binding.textUserName.text = null
                    binding.textUserTime.text = model.createTime
                    binding.textStatus.text = null
                    // Each field shows its hint, a tab, then an empty value; a hint of "Company"
                    // becomes "Company\t".
                    binding.textLogisticsCompany.text = String.format("%s\t%s", binding.textLogisticsCompany.hint, "")
                    binding.textShipmentNumber.text = String.format("%s\t%s",binding.textShipmentNumber.hint , "")
                }
                2 -> { // 商家
                    binding.textShopName.text = model.storeInfo?.storeName
                    binding.textShopTime.text = model.createTime
                    binding.textAddressHint.text = null
                    binding.textConnect.text = null
                    binding.textAddress.text = null
                }
                3 -> { //申请
                    binding.textClient.text = null
                    binding.textClientTime.text = model.createTime
                    binding.textApplyType.text = null
                    binding.textReason.text = String.format("%s\t%s",binding.textReason.hint , "")
                    binding.textAmount.text = String.format("%s\t%s",binding.textAmount.hint , "")
                    // After the texts, the review list is refilled with an empty list through the
                    // adapter's update.
                    binding.textDescribe.text = String.format("%s\t%s",binding.textDescribe.hint , "")
                    (binding.recycler.adapter as AdapterPostReview).update(ArrayList<Any>(),true)
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all data comes from the view model request.
         */
        fun newInstance() = FragmentAfterSalesServiceInfo()
    }


}
