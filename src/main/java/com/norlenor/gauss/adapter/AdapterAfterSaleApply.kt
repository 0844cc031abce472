/*
 * Renders a list of store orders for after-sale requests and sends each tap to a full-screen
 * fragment host. The item layout is inflated and wired once per holder in init: one shared click
 * listener and an empty nested product list. fill then loads each order's text and products. On a
 * tap, the listener reads the order back from itemView.tag and picks a target screen from the
 * tapped view's id and the order status. startActivity puts that screen's name, its text and its
 * argument into an Intent.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemAfterSaleApplyBind
import com.norlenor.gauss.model.AfterSaleApplyStatus
import com.norlenor.gauss.model.OrderStatus
import com.norlenor.gauss.model.OrderStore
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.widget.recycler.DividerItemDecoration

/**
 * Every list element must be an OrderStore, since onBindViewHolder casts each one and a different
 * type throws ClassCastException.
 */
abstract class AdapterAfterSaleApply(list: List<*>) : FrameAdapter(list) {

    companion object {
        var tag: String = AdapterAfterSaleApply::class.java.name
    }

    abstract fun onClick(view: View)

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder at the position it was created for; row 0's holder is never rebound to row 1.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * viewType is ignored: every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_after_sale_apply, parent, false)
        return AfterSaleApplyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is AfterSaleApplyViewHolder) {
            holder.fill(list[position] as OrderStore)
        }
    }

    inner class AfterSaleApplyViewHolder(view: View): BindingViewHolder<ItemAfterSaleApplyBind>(view) {

        /**
         * This runs once per holder, not per bind, so listeners and the nested list are set up a
         * single time and fill only changes content.
         */
        init {
            val onClickListener: View.OnClickListener = onClickListener()
            view.setOnClickListener(onClickListener)

            binding?.let {
                it.textName.setOnClickListener(onClickListener)
                it.text.setOnClickListener(onClickListener)
                it.recycler.setLayoutManager(LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false))
                it.recycler.context?.also { context ->
                    it.recycler.addItemDecoration(
                        DividerItemDecoration(context, 1f, 0.5f, 0, 1, ContextCompat.getColor(context, R.color.ff6))
                    )
                }
                // This empty AdapterArticle is a placeholder that fill refills; fill casts
                // recycler.adapter to AdapterArticle, so installing another adapter type here
                // breaks binding.
                it.recycler.setAdapter(AdapterArticle(ArrayList<Any>()))
            }
        }

        fun onClickListener(): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The order comes from itemView.tag rather than a captured position, so the
                    // tag must hold this row's OrderStore when a tap arrives; null or another type
                    // throws.
                    val order = itemView.tag as OrderStore

                    when (v?.id) {
                        R.id.textName -> {
                            // Opens the store page titled with the store name, passing the store
                            // id as the one-element array FragmentShop reads.
                            startActivity(
                                v!!.context,
                                "com.norlenor.gauss.ui.main.FragmentShop",
                                order.storeName, arrayOf(order.storeId.toString()))
                        }
                        // The action label routes by status: pending and unknown statuses open the
                        // refund screen, processing opens service details, and application records
                        // stay put.
                        R.id.text -> { // 申请售后记录
                            when (order.status) {
                                // A pending after-sale opens the refund screen with the order
                                // serialized as JSON.
                                AfterSaleApplyStatus.afterSaleApply.key -> { // 待售后
                                    v?.context?.also {
                                        startActivity(
                                            it,
                                            "com.norlenor.gauss.ui.main.FragmentRefundAfterSale",
                                            it.getString(R.string.refundAfterSale), Gson().toJson(order))
                                    }
                                }
                                // No argument is passed here, so the details screen gets null
                                // under its own key.
                                AfterSaleApplyStatus.processing.key -> { // 处理中
                                    v?.context?.also {
                                        startActivity(
                                            it,
                                            "com.norlenor.gauss.ui.main.FragmentAfterSalesServiceDetails",
                                            it.getString(R.string.afterSalesServiceDetails), null)
                                    }
                                }
                                AfterSaleApplyStatus.applicationRecord.key -> {
                                    // 申请记录不跳转
                                }
                                else -> {
                                    // Any status not matched above, including a null status, lands
                                    // here and behaves like a pending one.
                                    v?.context?.also {
                                        startActivity(
                                            it,
                                            "com.norlenor.gauss.ui.main.FragmentRefundAfterSale",
                                            it.getString(R.string.refundAfterSale), Gson().toJson(order))
                                    }
                                }
                            }
                        }
                        else -> {
                            // A tap on the row body picks this branch, and so would any other
                            // wired view without its own case. Both sub-cases open order details
                            // with the same JSON and differ only in the text: orderDetails for
                            // pending, afterSalesServiceDetails otherwise.
                            when (order.status) {
                                AfterSaleApplyStatus.afterSaleApply.key -> { // 待售后
                                    v?.context?.also {
                                        startActivity(
                                            it,
                                            "com.norlenor.gauss.ui.main.FragmentOrderDetails",
                                            it.getString(R.string.orderDetails), Gson().toJson(order))
                                    }
                                }
                                else -> {
                                    v?.context?.also {
                                        startActivity(
                                            it,
                                            "com.norlenor.gauss.ui.main.FragmentOrderDetails",
                                            it.getString(R.string.afterSalesServiceDetails), Gson().toJson(order))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        fun fill(order: OrderStore) {
            binding?.textName?.setText(order.storeName)
            // A null status is looked up as 0.
            binding?.textStatus?.setText(OrderStatus.toStatus(order.status ?: 0))

            // The cast relies on the AdapterArticle installed in init.
            binding?.recycler?.adapter.let {
                (it as AdapterArticle).update(order.storeProductOrderVOS, true)
            }

            // The same status number is read through two tables: OrderStatus for textStatus and
            // AfterSaleApplyStatus for this action label.
            binding?.text?.setText(AfterSaleApplyStatus.toStatus(order.status ?: 0))

            // textStatus is shown only for partial or full refunds. A null status matches neither
            // key and hides it.
            when (order.status) {
                OrderStatus.partialRefund.key -> binding?.textStatus?.visibility = View.VISIBLE
                OrderStatus.allRefund.key -> binding?.textStatus?.visibility = View.VISIBLE
                else -> binding?.textStatus?.visibility = View.GONE
            }
        }
    }

    /**
     * The argument is stored under the fragment's class name as its key, so each target reads its
     * data by its own name. keyword carries the text shown with the screen, and the argument may
     * be a JSON string, a string array or null.
     */
    fun startActivity(context: Context, fragment: String, keyword: String?, parameter: java.io.Serializable?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }
}
