package com.norlenor.gauss.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemAfterSalesServiceInfoBind
import com.norlenor.gauss.databinding.ItemCommodityInfoBind
import com.norlenor.gauss.databinding.ItemProgressBind
import com.norlenor.gauss.model.AfterSalesServiceProgress
import com.norlenor.gauss.model.Commodity
import com.norlenor.gauss.model.ServiceInfo
import com.dornero.framework.adapter.FrameAdapter

/**
 * 售后详情：进度头部，退款商品，服务信息（可填写服务单号与物流单号）
 */
abstract class AdapterAfterSalesServiceDetails(list: MutableList<Any?>) : FrameAdapter(list) {

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is AfterSalesServiceProgress -> 0
        is ServiceInfo -> 2
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> ProgressViewHolder(inflater.inflate(R.layout.item_progress, parent, false))
            2 -> ServiceInfoViewHolder(inflater.inflate(R.layout.item_after_scales_service, parent, false))
            else -> CommodityViewHolder(inflater.inflate(R.layout.item_commodity_info, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is ProgressViewHolder -> holder.fill(list[position] as AfterSalesServiceProgress)
            is CommodityViewHolder -> holder.fill(list[position] as Commodity)
            is ServiceInfoViewHolder -> holder.fill(list[position] as ServiceInfo)
        }
    }

    abstract fun onClick(view: View)

    //售后进度
    inner class ProgressViewHolder(view: View) : BindingViewHolder<ItemProgressBind>(view) {
        fun fill(progress: AfterSalesServiceProgress) {
            binding.progress = progress.progress ?: 0
            binding.textTitle.text = progress.title
            binding.textSubtitle.text = progress.subtitle
            binding.textName.text = progress.businessName
            binding.textAddress.text = String.format("%s\t%s", progress.businessAddress ?: "", progress.telephone ?: "")
            binding.textTotalRefund.text = String.format("%s%.2f", itemView.context.getString(R.string.rmbSign), progress.refundAmount ?: 0.0)
            binding.textPayAmount.text = String.format("%s%.2f", itemView.context.getString(R.string.rmbSign), progress.actuallyPaidAmount ?: 0.0)
        }
    }

    //退款商品
    inner class CommodityViewHolder(view: View) : BindingViewHolder<ItemCommodityInfoBind>(view) {
        init {
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
        }

        fun fill(commodity: Commodity) {
            binding.url = commodity.imageUrl
            binding.textName.text = commodity.name
            binding.textQuantity.text = String.format("X%d", commodity.count)
            binding.textPrice.text = String.format("%s%.2f", itemView.context.getString(R.string.rmbSign), commodity.price)
        }
    }

    //服务信息，输入的单号写回ServiceInfo
    inner class ServiceInfoViewHolder(view: View) : BindingViewHolder<ItemAfterSalesServiceInfoBind>(view) {
        init {
            binding.editServiceNumber.addTextChangedListener(watcher { (itemView.tag as ServiceInfo).serviceNumber = it })
            binding.editTrackingNumber.addTextChangedListener(watcher { (itemView.tag as ServiceInfo).trackingNumber = it })
        }

        private fun watcher(write: (String) -> Unit) = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                write(s.toString())
            }
        }

        fun fill(info: ServiceInfo) {
            binding.textServiceName.text = String.format("%s\t%s", binding.textServiceName.hint, info.serviceName ?: "")
            binding.textRefundMethod.text = String.format("%s\t%s", binding.textRefundMethod.hint, info.refundMethod ?: "")
            binding.textApplyReason.text = String.format("%s\t%s", binding.textApplyReason.hint, info.applyReason ?: "")
            binding.textApplyTime.text = String.format("%s\t%s", binding.textApplyTime.hint, info.applyTime ?: "")
            binding.editServiceNumber.setText(info.serviceNumber)
            binding.editTrackingNumber.setText(info.trackingNumber)
        }
    }
}
