/*
 * Shows an order's details in a RecyclerView, where the item's position decides which row layout
 * it gets. Position 0 is the delivery address, the second-to-last item holds the fee totals, the
 * last item holds the order number and times, and every position in between is one store's goods.
 * Every row reads an OrderStore from the same list. Tapping a store name opens a fragment-hosting
 * activity through startActivity, and taps on the points field go to the abstract onClick, which
 * subclasses implement.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemOrderInfoBind
import com.norlenor.gauss.databinding.ItemOrderSettlementBind
import com.norlenor.gauss.databinding.ItemOrderSettlementGoodsBind
import com.norlenor.gauss.databinding.ItemOrderSettlementTotalBind
import com.norlenor.gauss.model.OrderStatus
import com.norlenor.gauss.model.OrderStore
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.widget.recycler.DividerItemDecoration

/**
 * Description:订单详情适配器
 */
abstract class AdapterOrderDetails(list: List<Any>) : FrameAdapter(list) {

    companion object { var tag: String = AdapterOrderDetails::class.java.name }

    override fun getItemCount(): Int = list.size

    /**
     * The view type is the position itself, so onCreateViewHolder can pick a layout by index, and
     * a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Branches are tried top to bottom. For 5 items, 0 is the address, 1–2 are goods, 3 is totals
     * and 4 is order info. For 2 items, position 0 matches the first branch before list.size - 2,
     * so no totals row appears.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        //收货信息.
        0 -> TargetViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_settlement_target, parent, false))
        //订单汇总信息.
        list.size - 2 -> TotalViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.item_order_settlement_total, parent, false))
        //订单基本信息.
        list.size - 1 -> OrderInfoViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.item_order_info, parent, false))
        //订单商品.
        else -> GoodsViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.item_order_settlement_goods, parent, false))
    }

    /**
     * Each item is cast to OrderStore, so any other element type throws a ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is TargetViewHolder -> holder.fill(list[position] as OrderStore)
            is GoodsViewHolder -> holder.fill(list[position] as OrderStore)
            is OrderInfoViewHolder -> holder.fill(list[position] as OrderStore)
            is TotalViewHolder -> holder.fill(list[position] as OrderStore)
        }
    }


    /**
     * The activity is looked up through Intention.getAction by name. The fragment class name and
     * keyword go in as extras, with the layout hints set before them.
     */
    fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("rightDrawableRightIcon", R.drawable.icon_spread)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        // The parameters are stored as an array under the fragment class name as its key.
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    /**
     * Receives taps on the points field of the totals row.
     */
    abstract fun onClick(view: View)

    //收货信息.
    inner class TargetViewHolder(view: View) : BindingViewHolder<ItemOrderSettlementBind>(view) {
        fun fill(receiver: OrderStore) {
            binding.textContactPerson.text = receiver.userAddressInfoMap?.nickName
            binding.textTelephone.text = receiver.userAddressInfoMap?.phone
            binding.textAddress.text = String.format("%s%s", receiver.userAddressInfoMap?.address ?: "", receiver.userAddressInfoMap?.addressInfo ?: "")
        }

        fun onClickListener(): View.OnClickListener = View.OnClickListener {
            // The when has only an else branch, so a tap on any view opens the shipping-address
            // fragment, using the site string as its keyword.
            when (it?.id) { else -> it?.context?.let { context -> startActivity(context, "com.norlenor.gauss.ui.main.FragmentShippingAddress", context.getString(R.string.site)) } }
        }
    }

    //一组商品.
    inner class GoodsViewHolder(view: View) : BindingViewHolder<ItemOrderSettlementGoodsBind>(view) {

        /**
         * Runs once per holder. It sets the layout manager, the divider and an empty
         * AdapterArticle. fill later casts the adapter back to AdapterArticle and replaces its
         * data, so the adapter must stay of that type.
         */
        init {
            binding.recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.recycler.context?.let { context -> binding.recycler.addItemDecoration(DividerItemDecoration(context, 1.0f, 0.5f, 0, view.context.resources.getDimension(R.dimen.margin1).toInt(), ContextCompat.getColor(context, R.color.ff6))) }
            binding.recycler.adapter = AdapterArticle(ArrayList<Any>())
            binding.textName.setOnClickListener(initClickListener())
        }

        private fun initClickListener(): View.OnClickListener = View.OnClickListener {
            when (it?.id) { }
            // Depends on itemView.tag holding an OrderStore; any other tag value makes this cast
            // throw.
            val orderShop = itemView.tag as OrderStore
            startActivity(it.context, "com.norlenor.gauss.ui.main.FragmentShop", binding.textName.text.toString(), orderShop.storeId)

        }

        fun fill(orderShop: OrderStore) {

            binding.textName.text = orderShop.storeName
            binding.textStatus.setText(OrderStatus.toStatus(orderShop.status ?: 0))
            val adapter = binding.recycler.adapter
            val adapterArticle = (adapter as AdapterArticle)
            adapterArticle.update(orderShop.storeProductOrderVOS, true)
            // The label is assembled as count, then title, then total. The title is coloured with
            // ff3 and the total with ffe02020. For example, if count is 9 characters and title is
            // 6, the first span covers 9 to 15; a total of 6 characters colours the last 6
            // characters.
            val count = String.format("%s\t", itemView.context.getString(R.string.pieces,orderShop.storeProductOrderVOS?.size))
            val title = String.format("%s%s\t", itemView.context.getString(R.string.subtotal), ":")
            val total = String.format("%s%.2f", itemView.context.getString(R.string.rmbSign), orderShop.payPrice)
            val text: CharSequence = String.format("%s%s%s", count, title, total)
            val spannableString = SpannableString(text)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.ff3)), count.length, count.length + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.ffe02020)), spannableString.length - total.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textTotal.text = spannableString
        }
    }

    //订单统计(总计,积分,运费,合计)视图.
    inner class TotalViewHolder(view: View) : BindingViewHolder<ItemOrderSettlementTotalBind>(view) {
        init { binding.textIntegral.setOnClickListener(initClickListener()) }

        private fun initClickListener(): View.OnClickListener = View.OnClickListener { onClick(it) }

        fun fill(fee: OrderStore) {
            val keyword: String = itemView.context.getString(R.string.rmbSign)
            // totalPrice and freightPrice get the currency sign and two decimals. The points line
            // below is always a fixed zero.
            binding.textSum.text = String.format("%s%.2f", keyword, fee?.totalPrice)
            binding.textIntegral.text = String.format("%s%.2f", keyword, 0.00)
            binding.textFare.text = String.format("%s%.2f", keyword, fee?.freightPrice)
            val title: String = String.format("%s%s\t", itemView.context.getString(R.string.sum),itemView.context.getString(R.string.colon))
            // Computes totalPrice minus zero plus freightPrice. For example, 100.0 and 8.0 display
            // as the sign followed by 108.00. Only the leading title is coloured, with ff1.
            val content: String = String.format("%s%s%.2f", title, keyword, fee?.totalPrice?.minus(0.00)?.plus(fee.freightPrice))
            val s = SpannableString(content)
            itemView?.context?.run { s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.ff1)), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            binding.textTotal.text = s
        }
    }

    //订单信息:订单编号,订单时间,支付时间,支付金额.
    inner class OrderInfoViewHolder(view: View) : BindingViewHolder<ItemOrderInfoBind>(view) {

        private fun initClickListener(): View.OnClickListener = View.OnClickListener {
            when (it?.id) { }
        }

        /**
         * The delivery and completion times are always written with empty content. A null payTime
         * becomes an empty string, so those lines show just the label.
         */
        fun fill(orderInfo: OrderStore) {

            binding.textOrderNumber.text = complexText(itemView.context.getString(R.string.orderNumber), String.format("%s", orderInfo.orderNo))
            binding.textOrderTime.text = complexText(itemView.context.getString(R.string.orderTime), orderInfo.createTime)
            binding.textPaymentTime.text = complexText(itemView.context.getString(R.string.paymentTime), orderInfo.payTime ?: "")
            binding.textDeliveryTime.text = complexText(itemView.context.getString(R.string.deliveryTime), "")
            binding.textCompleteTime.text = complexText(itemView.context.getString(R.string.completeTime), "")
            binding.textActualPayment.text = complexText(itemView.context.getString(R.string.actualPayment), String.format("%s%.2f", itemView.context.getString(R.string.rmbSign), orderInfo.payPrice))
        }

        /**
         * Builds keyword, four tabs, then content, and colours only the trailing content.length
         * characters with ff9. For content "ABC12", the last 5 characters are coloured. A null
         * content is formatted as text, but the span then has length 0, so nothing gets coloured.
         */
        private fun complexText(keyword: String, content: String?): SpannableString = let {
            val text: CharSequence = String.format("%s\t\t\t\t%s", keyword, content)
            val spannableString = SpannableString(text)
            val color = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.ff9))
            spannableString.setSpan(color, spannableString.length - (content?.length ?: 0), spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString
        }
    }
}
