/*
 * Renders a list of after-sale records. Every tap on a row, its labels or its product lines opens
 * the same service-details screen for that record. The holder's init wires one shared click
 * listener and a nested product list whose callback also reads the record from itemView.tag. fill
 * sets the store name, the refund-status text and the products, and uses refundStatus to choose
 * which action text is visible. startActivity sends the record as JSON in an Intent, keyed by the
 * target fragment's name.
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
import com.norlenor.gauss.databinding.ItemAfterSaleProcessBind
import com.norlenor.gauss.model.AfterSaleRecords
import com.norlenor.gauss.model.AfterSaleStatus
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.widget.recycler.DividerItemDecoration

/**
 * Every list element must be an AfterSaleRecords, or the cast in onBindViewHolder throws.
 */
abstract class AdapterAfterSaleProcess(list: List<*>) : FrameAdapter(list) {

    companion object {
        var tag: String = AdapterAfterSaleProcess::class.java.name
    }

    abstract fun onClick(view: View)

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Using the position as view type limits holder reuse to the position the holder was created
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_after_sale_process, parent, false)
        return AfterSaleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is AfterSaleViewHolder) {
            holder.fill(list[position] as AfterSaleRecords)
        }
    }

    inner class AfterSaleViewHolder(view: View): BindingViewHolder<ItemAfterSaleProcessBind>(view) {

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
                // The nested adapter's callback ignores which product line was tapped and opens
                // details for the whole record taken from itemView.tag.
                it.recycler.setAdapter(AdapterArticle(ArrayList<Any>(),
                    {
                        val records = itemView.tag as AfterSaleRecords
                        itemView.context?.also { context ->
                            startActivity(
                                context,
                                "com.norlenor.gauss.ui.main.FragmentAfterSalesServiceDetails",
                                context.getString(R.string.afterSalesServiceDetails), Gson().toJson(records))
                        }
                    }))
            }
        }

        fun onClickListener(): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // itemView.tag must hold this row's AfterSaleRecords, or the cast throws.
                    val order = itemView.tag as AfterSaleRecords
                    // Both branches do the same thing. A tap on text, on textName or on the row
                    // body opens service details with the record's JSON.
                    when (v?.id) {
                        R.id.text -> { // 售后详情
                            v?.context?.also {
                                startActivity(
                                    it,
                                    "com.norlenor.gauss.ui.main.FragmentAfterSalesServiceDetails",
                                    it.getString(R.string.afterSalesServiceDetails), Gson().toJson(order))
                            }
                        }
                        else -> { // 售后详情
                            v?.context?.also {
                                startActivity(
                                    it,
                                    "com.norlenor.gauss.ui.main.FragmentAfterSalesServiceDetails",
                                    it.getString(R.string.afterSalesServiceDetails), Gson().toJson(order))
                            }
                        }
                    }
                }
            }
        }

        fun fill(order: AfterSaleRecords) {
            // storeInfo may be null, and then the name view is set to null text and shows nothing.
            binding?.textName?.setText(order.storeInfo?.storeName)
            // A null refundStatus is looked up as 0.
            binding?.textStatus?.setText(AfterSaleStatus.toStatus(order.refundStatus ?: 0))

            binding?.recycler?.adapter.let {
                (it as AdapterArticle).update(order.sporVO, true)
            }

            // Under merchant review only text0 shows, and after a pass only the clickable text
            // shows. For example, a record at the passThrough key displays text and hides text0.
            when (order.refundStatus) {
                AfterSaleStatus.merchantReview.key -> {
                    binding?.text?.visibility = View.GONE
                    binding?.text0?.visibility = View.VISIBLE
                }
                AfterSaleStatus.passThrough.key -> {
                    binding?.text?.visibility = View.VISIBLE
                    binding?.text0?.visibility = View.GONE
                }
                else -> {
                    // Other states hide both the action text and text0.
                    binding?.text?.visibility = View.GONE
                    binding?.text0?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Unlike the apply adapter, the argument is a String, so targets get JSON text or null under
     * the fragment's name.
     */
    fun startActivity(context: Context, fragment: String, keyword: String?, parameter: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }
}
