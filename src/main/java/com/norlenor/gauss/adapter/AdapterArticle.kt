/*
 * Binds a list of mixed product records to RecyclerView rows. Each StoreProductOrderVOS,
 * ProductInfo or SporVO entry is turned into a Commodity by toCommodity, and GoodsViewHolder.fill
 * writes that Commodity's image, name, status, quantity and price into the row binding. A row
 * click either runs the optional callback passed to the second constructor or, when none was
 * given, opens a product details fragment through an intent built by startActivity. The item count
 * reported is one less than the count FrameAdapter returns.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemAelicleBind
import com.norlenor.gauss.model.Commodity
import com.norlenor.gauss.model.OrderGoodsStatus
import com.norlenor.gauss.model.ProductInfo
import com.norlenor.gauss.model.SporVO
import com.norlenor.gauss.model.StoreProductOrderVOS
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

/**
 * 文章
 */
class AdapterArticle(list: List<*>) : FrameAdapter(list) {
    /**
     * Optional click callback. When it is non-null it replaces the details navigation for every
     * row.
     */
    private var function: (() -> Unit)? = null

    constructor(list: List<*>, function: () -> Unit) : this(list) {
        this.function = function
    }

    override fun getItemCount(): Int {
        // Reports one fewer row than FrameAdapter does, so with a base count of 5 only rows 0 to 3
        // are shown.
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored here, so every position gets the same item_article layout even
        // though each position has its own view type.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_article, parent, false)
        return GoodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // For positions at or past the list size only the base class binding runs, and this check
        // keeps list[position] from throwing.
        if (list.size > position)
            when (holder) {
                is GoodsViewHolder -> {
                    when (val item = list[position]) {
                        is StoreProductOrderVOS -> {
                            holder.fill(item.toCommodity())
                        }
                        is ProductInfo -> {
                            holder.fill(item.toCommodity())
                        }
                        is SporVO -> {
                            holder.fill(item.toCommodity())
                        }
                        else -> {
                            // Entries of any other type are cast directly, so an element that is
                            // not a Commodity throws ClassCastException here.
                            holder.fill(item as Commodity)
                        }
                    }
                }
            }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position
    }

    private fun startActivity(context: Context, fragment: String, keyword: String?, vararg parameter: String?) {
        // The target activity is found by the action that Intention.getAction resolves from the
        // context and the name ActivityFragmentCover. The fragment class name goes under the
        // fragment key, and the parameter array is stored under that same class name as its key.
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    inner class GoodsViewHolder(view: View) : BindingViewHolder<ItemAelicleBind>(view) {
        init {
            // The listener, corner values and placeholder drawables are the same for every item,
            // so they are set once per holder rather than on every bind.
            view.setOnClickListener(initClickListener())
            binding.filletLeftTop = 0
            binding.filletRightTop = 0
            binding.filletRightBottom = 0
            binding.filletLeftBottom = 0
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                if (function == null) {
                    // The clicked view's id is used as the index into list. Each matched type
                    // supplies its product name as the keyword and its product id as the
                    // parameter, with SporVO's id converted to a String first. A type that matches
                    // no branch opens nothing.
                    when (val item = list[it!!.id]) {
                        is StoreProductOrderVOS ->
                            startActivity(
                                it.context,
                                "com.norlenor.gauss.ui.main.FragmentProductDetails",
                                item.productName,
                                item.productId
                            )
                        is ProductInfo ->
                            startActivity(
                                it.context,
                                "com.norlenor.gauss.ui.main.FragmentProductDetails",
                                item.productName,
                                item.productId
                            )
                        is SporVO ->
                            startActivity(
                                it.context,
                                "com.norlenor.gauss.ui.main.FragmentProductDetails",
                                item.productName,
                                item.productId.toString()
                            )
                        is Commodity ->
                            startActivity(
                                it.context,
                                "com.norlenor.gauss.ui.main.FragmentProductDetails",
                                item.name,
                                item.id
                            )
                    }
                } else {
                    function?.invoke()
                }
            }
        }

        fun fill(goods: Commodity) {
            binding.url = goods.imageUrl
            binding.textName.text = goods.name
            binding.textStatus.setText(OrderGoodsStatus.toStatus(goods.status))
            // A count of 3 gives X3. The price is the rmbSign string followed by two decimals, so
            // 12.5 shows as the sign and then 12.50.
            binding.textQuantity.text = String.format("X%d", goods.count)
            binding.textPrice.text =
                String.format("%s%.2f", itemView.context.getString(R.string.rmbSign), goods.price)
        }
    }
}
