/*
 * An order settlement list that shows three kinds of rows, chosen by each item's runtime type: the
 * receiver's contact and address, one row per StoreGoods with a nested product list and subtotal,
 * and a fee summary. getItemViewType maps the item type to 0, 1 or 2, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the item and calls that holder's fill. Quantity
 * buttons in the nested lists change ProductInfo and the shared lists directly, and pass the
 * signed price change to the constructor callback so the host can recompute totals. Clicks on the
 * receiver row and on the integral text go to the abstract onClick.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemOrderSettlementBind
import com.norlenor.gauss.databinding.ItemOrderSettlementGoodsBind
import com.norlenor.gauss.databinding.ItemOrderSettlementTotalBind
import com.norlenor.gauss.model.Fee
import com.norlenor.gauss.model.ProductInfo
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.model.StoreGoods
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.widget.recycler.DividerItemDecoration

/**
 * The callback gets one unit price per quantity step: negative on a decrement, positive on an
 * accepted increment.
 */
abstract class AdapterOrderSettlement(list: MutableList<*>, private val function: (Double) -> Unit) : FrameAdapter(list) {

    companion object {
        var tag: String = AdapterOrderSettlement::class.java.name
    }

    inner class TargetViewHolder(view: View) : BindingViewHolder<ItemOrderSettlementBind>(view) {

        init {
            // The when has only an else branch, so a click anywhere on the receiver row reaches
            // onClick.
            view.setOnClickListener(onClickListener())
        }

        fun onClickListener(): View.OnClickListener {
            return View.OnClickListener { v ->
                when (v?.id) {
                    else -> {
                        v?.let { onClick(it) }
                    }
                }
            }
        }

        fun fill(receiver: Receiver) {
            binding.textContactPerson.text = receiver.name
            binding.textTelephone.text = receiver.phone
            // Province, city, area and street are joined with no separator between them.
            binding.textAddress.text = String.format("%s%s%s%s", receiver.province, receiver.city, receiver.area, receiver.address)
        }
    }

    inner class GoodsViewHolder(view: View) : BindingViewHolder<ItemOrderSettlementGoodsBind>(view) {

        init {
            binding.recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.recycler.context?.let { context ->
                binding.recycler.addItemDecoration(DividerItemDecoration(context, 1F, 0.5F, 0, context.resources.getDimension(R.dimen.margin1).toInt(), ContextCompat.getColor(context, android.R.color.transparent)))
            }
            // The nested adapter starts empty and gets its items in fill; its click handler reads
            // the clicked view's parent id as the index into the nested list and the parent's tag
            // as the ProductInfo, so both must be set on that parent.
            binding.recycler.adapter = AdapterSettlementGoods(ArrayList<ProductInfo>(), {
                val bIndex: Int = (it.parent as View).id
                val info: ProductInfo = (it.parent as View).tag as ProductInfo
                when (it?.id) {
                    R.id.imageReduce -> {
                        val number = info.shopNum - 1
                        // A decrement that would reach zero removes the product instead of storing
                        // zero. If the store then has no products, the store entry is removed from
                        // the outer list, with this row's itemView id used as its index.
                        if (0 >= number)
                            (binding.recycler.adapter as AdapterSettlementGoods).list.apply {
                                removeAt(bIndex)
                                if (0 >= size)
                                    list.removeAt(this@GoodsViewHolder.itemView.id)
                            }
                        else
                            info.shopNum = number
                        // This runs in both branches, so removing the last unit also reports a
                        // negative price. Example: shopNum 2 at 15.5 becomes 1, and the callback
                        // gets -15.5.
                        function.invoke(-info.productMoney)
                    }
                    R.id.imageAdd -> {
                        val number = info.shopNum + 1
                        // Stock is checked before buyMax. Example: stock 3, buyMax 5, shopNum 3
                        // gives number 4, which exceeds stock, so only the inventory toast is
                        // shown and nothing changes.
                        if (info.stock < number)
                            ToastStyle.makeText(it!!.context, R.string.inventoryShortage, Toast.LENGTH_SHORT).show()
                        else if (info.buyMax < number)
                            ToastStyle.makeText(it!!.context, R.string.maximumNumberReached, Toast.LENGTH_SHORT).show()
                        else {
                            info.shopNum = number
                            function.invoke(info.productMoney)
                        }
                    }
                }
            })
            binding.textName.setOnClickListener(initClickListener())
            binding.textStatus.hint = null
        }

        /**
         * Reads the StoreGoods from itemView.tag and opens the shop screen with the store name as
         * keyword and storeId as the parameter; a null storeName opens nothing.
         */
        private fun initClickListener() = View.OnClickListener {
            when (it?.id) {
                else -> {
                    (itemView.tag as StoreGoods).storeName?.let { shopName ->
                        startActivity(it.context, "com.norlenor.gauss.ui.main.FragmentShop", shopName, (itemView.tag as StoreGoods).storeId)
                    }
                }
            }
        }

        fun fill(storeGoods: StoreGoods) {
            binding.textName.text = storeGoods.storeName
            (binding.recycler.adapter as AdapterSettlementGoods).update(storeGoods.productInfoList, true)
            // The count adds up quantities and the money adds up quantity times unit price.
            // Example: 2×10.0 and 1×5.5 give 3 pieces and 25.50.
            var number = 0L
            var money = 0.0
            (storeGoods.productInfoList)?.forEach {
                number += it.shopNum
                money += it.shopNum * it.productMoney
            }
            val buyBuffer = String.format("%s\t", itemView.context.getString(R.string.pieces, number))
            val totalBuffer = String.format("%s%s\t", itemView.context.getString(R.string.subtotal), ":")
            val moneyBuffer = String.format("%s%.2f", itemView.context.getString(R.string.rmbSign), money)
            val totalText = "$buyBuffer$totalBuffer$moneyBuffer"
            val totalSpannable = SpannableString(totalText)
            // The pieces text keeps its default colour. The span from the end of buyBuffer to the
            // start of moneyBuffer colours the subtotal label, and the last span colours only the
            // amount.
            totalSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.ff3)), buyBuffer.length, totalSpannable.length - moneyBuffer.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            totalSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.ffe02020)), totalSpannable.length - moneyBuffer.length, totalSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textTotal.text = totalSpannable
        }
    }

    inner class TotalViewHolder(view: View) : BindingViewHolder<ItemOrderSettlementTotalBind>(view) {

        init {
            binding.textIntegral.setOnClickListener(initClickListener())
        }

        private fun initClickListener() = View.OnClickListener {
            when (it?.id) {
                R.id.textIntegral -> onClick(it)
            }
        }

        fun fill(fee: Fee) {
            val symbol = itemView.context.getString(R.string.rmbSign)
            // The absolute value is shown, so a negative amount appears without its sign.
            binding.textSum.text = String.format("%s%.2f", symbol, Math.abs(fee.amount))
            binding.textIntegral.text = String.format("%s%.2f", symbol, fee.integral)
            binding.textFare.text = String.format("%s%.2f", symbol, fee.shipping)
            val totalBuffer = String.format("%s:", itemView.context.getString(R.string.sum))
            // Payable is amount minus integral plus shipping, taken as an absolute value. Example:
            // 100 − 10 + 8 gives 98.00. Only the label before the tab is coloured.
            val moneyBuffer = String.format("%s\t%s%.2f", totalBuffer, symbol, Math.abs(fee.amount - fee.integral + fee.shipping))
            val totalSpannable = SpannableString(moneyBuffer)
            itemView.context?.let {
                totalSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.ff1)), 0, totalBuffer.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.textTotal.text = totalSpannable
        }
    }

    override fun getItemCount() = list.size

    /**
     * Any type other than Receiver or Fee maps to the goods row, and binding then casts it to
     * StoreGoods, so the list may hold only these three types.
     */
    override fun getItemViewType(position: Int) = when (list[position]) {
        is Receiver -> 0
        is Fee -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> TargetViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_settlement_target, parent, false))
        1 -> TotalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_settlement_total, parent, false))
        else -> GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_settlement_goods, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binding runs before the type-specific fill.
        super.onBindViewHolder(holder, position)
        when (holder) {
            is TargetViewHolder -> holder.fill(list[position] as Receiver)
            is GoodsViewHolder -> holder.fill(list[position] as StoreGoods)
            is TotalViewHolder -> holder.fill(list[position] as Fee)
        }
    }

    /**
     * Builds an intent for the action that Intention resolves from "ActivityFragmentCover". The
     * extras set the host screen's appearance and name the fragment class it should show.
     */
    private fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("rightDrawableRightIcon", R.drawable.icon_spread)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        // The parameters are stored as an array under an extra keyed by the fragment class name,
        // not under a fixed key.
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    /**
     * Subclasses receive clicks on the whole receiver row and on the integral text of the fee row.
     */
    abstract fun onClick(view: View)
}
