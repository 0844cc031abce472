/*
 * Binds a list of store orders into RecyclerView rows. Each row shows the store name, the status,
 * a nested list of commodities, a colored total line and up to three action buttons whose labels
 * and visibility depend on the order status. onBindViewHolder casts each list item to OrderStore
 * and hands it to ShopViewHolder.fill. One click listener per holder reads the order back from
 * itemView.tag and routes by clicked view id and order status. It either launches the
 * fragment-hosting activity through startActivity or skipActivity with the order serialized by
 * Gson, or delegates to the abstract onClick that subclasses implement.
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
import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemOrderShopBind
import com.norlenor.gauss.model.OrderStatus
import com.norlenor.gauss.model.OrderStore
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.framework.util.TimeUtils
import com.dornero.widget.recycler.DividerItemDecoration

abstract class AdapterOrderShop(list: List<*>) : FrameAdapter(list) {

    companion object {

        /**
         * Holds the fully qualified class name; it is a var, so any caller can reassign it.
         */
        var tag = AdapterOrderShop::class.java.name
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Each position is its own view type, so RecyclerView never hands one row's holder to another
     * position; the load-more footer after the last row has a type of its own.
     */
    override fun getItemViewType(position: Int): Int {
        // With three orders, positions 0 to 2 get types 0 to 2 and position 3 gets Int.MAX_VALUE.
        return if (position < list.size) position else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The footer type is built by the superclass, so its holder is not a ShopViewHolder and
        // onBindViewHolder skips filling it.
        if (viewType == Int.MAX_VALUE) return super.onCreateViewHolder(parent, viewType)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_shop, parent, false)
        return ShopViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The superclass bind runs first for every position, including the footer; only
        // ShopViewHolder rows are then filled, and an item that is not an OrderStore would throw
        // ClassCastException at the cast.
        super.onBindViewHolder(holder, position)
        if (holder is ShopViewHolder) {
            val v = list[position]
            holder.fill(v as OrderStore)
        }
    }

    /**
     * The intent action comes from Intention.getAction for "ActivityFragmentCover"; the fragment
     * class name and a title keyword travel as extras, and the single nullable parameter is stored
     * under the fragment name as its key. Unlike skipActivity it also passes the
     * rightDrawableRightIcon extra.
     */
    fun startActivity(context: Context, fragment: String, keyword: String?, parameter: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("rightDrawableRightIcon", R.drawable.icon_spread)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    /**
     * Same intent as startActivity without the right icon extra; the vararg arrives as an Array of
     * String and is stored whole under the fragment name, so the payment call puts four values
     * into one extra.
     */
    fun skipActivity(context: Context, fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    abstract fun onClick(v: View?)

    inner class ShopViewHolder(itemView: View) : FrameAdapter.BindingViewHolder<ItemOrderShopBind>(itemView) {

        init {
            // One listener instance serves the row and all four views and tells them apart by view
            // id, so a tap on the row body falls through to the else branch that opens the order
            // details.
            val onClickListener = onClickListener()
            itemView.setOnClickListener(onClickListener)
            binding.textName.setOnClickListener(onClickListener)
            binding.text.setOnClickListener(onClickListener)
            binding.text0.setOnClickListener(onClickListener)
            binding.text1.setOnClickListener(onClickListener)
            // The nested list is vertical and starts with an empty AdapterCommodity; fill replaces
            // its contents on each bind instead of creating a new adapter.
            binding.recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            val context = binding.recycler.context
            // The divider is added only here in init, so rebinding the same holder does not stack
            // more decorations.
            context?.let { binding.recycler.addItemDecoration(DividerItemDecoration(it, 1f, 0.5f, 0, itemView.context.resources.getDimension(R.dimen.margin1).toInt(), ContextCompat.getColor(it, R.color.ff6))) }
            binding.recycler.adapter = AdapterCommodity(ArrayList<Any>())
        }

        fun onClickListener(): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The listener expects the tag to hold this row's OrderStore at click time;
                    // fill does not set it, and any other tag value throws ClassCastException
                    // here.
                    val order = itemView.tag as OrderStore
                    when (v?.id) {
                        R.id.textName -> {
                            // The store name becomes the title and the store id is the only vararg
                            // value; null fields become empty strings.
                            skipActivity(v!!.context, "com.norlenor.gauss.ui.main.FragmentShop", order.storeName ?: "", order.storeId ?: "")
                        }
                        R.id.text -> {
                            when (order.status) {
                                OrderStatus.pendingPayment.key -> {
                                    // elapsed time since the order was created
                                    val time = System.currentTimeMillis() - TimeUtils.toTimestamp(TimeUtils.Format.def, order.createTime)
                                    // createTime is parsed with TimeUtils' default format and the
                                    // elapsed milliseconds become whole seconds, so an order
                                    // created 90,500 ms ago sends "90". payPrice is sent with two
                                    // decimals, so 12.5 becomes "12.50".
                                    skipActivity(v!!.context, "com.norlenor.gauss.ui.main.FragmentPayment", v.context.getString(R.string.onlinepPayment), order.orderNo ?: "", String.format("%.2f", order.payPrice), "${time / 1000}")
                                }
                                // Awaiting shipment and partial refund share the refund screen,
                                // which receives the whole order as JSON.
                                OrderStatus.tobeShipped.key, OrderStatus.partialRefund.key -> {
                                    v?.context?.let { startActivity(it, "com.norlenor.gauss.ui.main.FragmentRefundAfterSale", it.getString(R.string.refundAfterSale), Gson().toJson(order)) }
                                }
                                OrderStatus.tobeReceived.key, OrderStatus.partialReceipt.key -> {
                                    // Confirming receipt is not handled here; the subclass's
                                    // onClick receives the clicked view.
                                    this@AdapterOrderShop.onClick(v)
                                }
                                OrderStatus.completed.key -> {
                                    v?.context?.let { startActivity(it, "com.norlenor.gauss.ui.main.FragmentRefundAfterSale", it.getString(R.string.refundAfterSale), Gson().toJson(order)) }
                                }
                            }
                        }
                        R.id.text0 -> {
                            when (order.status) {
                                OrderStatus.pendingPayment.key -> {
                                    // Cancelling an unpaid order is likewise left to the subclass.
                                    this@AdapterOrderShop.onClick(v)
                                }
                                OrderStatus.tobeShipped.key -> {
                                    // The order is converted with toStoreGoods and wrapped in a
                                    // one-element list, so the target screen receives a JSON array
                                    // rather than a single object.
                                    val goods = ArrayList<Any?>()
                                    goods.add(order.toStoreGoods())
                                    v?.context?.let { skipActivity(it, "com.norlenor.gauss.ui.main.FragmentOrderDetails", it.getString(R.string.orderDetails), Gson().toJson(goods)) }
                                }
                                OrderStatus.tobeReceived.key -> {
                                    v?.context?.let { startActivity(it, "com.norlenor.gauss.ui.main.FragmentRefundAfterSale", it.getString(R.string.refundAfterSale), Gson().toJson(order)) }
                                }
                                OrderStatus.completed.key -> {
                                    v?.context?.let { skipActivity(it, "com.norlenor.gauss.ui.main.FragmentPostComment", it.getString(R.string.postReview), Gson().toJson(order)) }
                                }
                            }
                        }
                        R.id.text1 -> {
                            when (order.status) {
                                // For expired and completed orders, the re-order button sends the
                                // same goods to the settlement screen as a one-element JSON array.
                                OrderStatus.expired.key -> {
                                    val goods = ArrayList<Any?>()
                                    goods.add(order.toStoreGoods())
                                    v?.context?.let { skipActivity(it, "com.norlenor.gauss.ui.main.FragmentOrderSettlement", it.getString(R.string.orderSettlement), Gson().toJson(goods)) }
                                }
                                OrderStatus.tobeReceived.key -> {
                                    v?.context?.let { startActivity(it, "com.norlenor.gauss.ui.main.FragmentRefundAfterSale", it.getString(R.string.refundAfterSale), Gson().toJson(order)) }
                                }
                                OrderStatus.completed.key -> {
                                    val goods = ArrayList<Any?>()
                                    goods.add(order.toStoreGoods())
                                    v?.context?.let { skipActivity(it, "com.norlenor.gauss.ui.main.FragmentOrderSettlement", it.getString(R.string.orderSettlement), Gson().toJson(goods)) }
                                }
                            }
                        }
                        else -> {
                            // Row taps open the details screen with the order itself as JSON,
                            // unlike the text0 branch above, which sends a list of goods.
                            v?.context?.let { startActivity(it, "com.norlenor.gauss.ui.main.FragmentOrderDetails", it.getString(R.string.orderDetails), Gson().toJson(order)) }
                        }
                    }
                }
            }
        }

        // Fills the row's texts, the nested commodity list and the action buttons from one order;
        // the buttons are switched on status at the end.
        fun fill(order: OrderStore) {
            binding.textName.text = order.storeName
            // A null status is treated as 0 before it is mapped to a label resource.
            binding.textStatus.setText(OrderStatus.toStatus(order.status ?: 0))
            // The total line is three segments joined in order: piece count plus tab, subtotal
            // label plus colon and tab, then currency sign plus price. For example, 3 products and
            // payPrice 25.0 give the count text, then the subtotal text, then the sign followed by
            // "25.00".
            val total = itemView.context.getString(R.string.pieces, order.storeProductOrderVOS?.size) + "\t"
            val subtotal = itemView.context.getString(R.string.subtotal) + ":" + "\t"
            val price = itemView.context.getString(R.string.rmbSign) + String.format("%.2f", order.payPrice)

            val spannable = SpannableString(total + subtotal + price)
            // The span offsets follow from the segment lengths: the subtotal segment runs from
            // total.length to total.length + subtotal.length.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.ff3)), total.length, total.length + subtotal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The price segment is colored by counting back price.length characters from the end
            // of the whole string.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.ffe02020)), spannable.length - price.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textTotal.text = spannable

            val adapter = binding.recycler.adapter
            (adapter as AdapterCommodity).update(order.storeProductOrderVOS, true)

            // Each handled status sets the visibility of every button it touches, because a holder
            // can be bound again. The all status and any unmatched status change nothing, so the
            // buttons keep their last state.
            when (order.status) {
                OrderStatus.all.key -> {
                }
                OrderStatus.expired.key -> {
                    binding.text.visibility = View.GONE
                    binding.text0.visibility = View.GONE
                    binding.text1.setText(R.string.anotherOrder)
                    binding.text1.visibility = View.VISIBLE
                }
                OrderStatus.pendingPayment.key -> {
                    binding.text.setText(R.string.buyNow)
                    binding.text0.setText(R.string.cancelOrder)
                    binding.text1.visibility = View.GONE
                    binding.text.visibility = View.VISIBLE
                    binding.text0.visibility = View.VISIBLE
                }
                OrderStatus.tobeShipped.key -> {
                    binding.text.setText(R.string.requestRefund)
                    binding.text.visibility = View.VISIBLE
                    binding.text0.visibility = View.GONE
                    binding.text1.visibility = View.GONE
                }
                OrderStatus.tobeReceived.key -> {
                    binding.text.setText(R.string.confirmReceipt)
                    binding.text0.setText(R.string.afterSaleApplication)
                    binding.text.visibility = View.VISIBLE
                    binding.text0.visibility = View.GONE
                    binding.text1.visibility = View.GONE
                }
                OrderStatus.completed.key -> {
                    binding.text.setText(R.string.afterSaleApplication)
                    binding.text0.setText(R.string.evaluation)
                    binding.text1.setText(R.string.anotherOrder)
                    binding.text.visibility = View.VISIBLE
                    // Once an order is evaluated the evaluation button is hidden; the after-sale
                    // and re-order buttons stay visible.
                    binding.text0.visibility = if (order.evaluate) View.GONE else View.VISIBLE
                    binding.text1.visibility = View.VISIBLE
                }
            }
        }
    }
}
