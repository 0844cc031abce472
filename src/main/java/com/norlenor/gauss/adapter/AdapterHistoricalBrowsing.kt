/*
 * Shows browsing-history goods in a RecyclerView built on FrameAdapter, whose footer row is kept
 * hidden. Each goods row is bound by GoodsViewHolder.fill, and one click listener per row handles
 * its taps. A tap on the cart icon passes an id to the constructor callback. A tap anywhere else
 * opens a product-details fragment through an intent built by startActivity.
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
import com.norlenor.gauss.databinding.ItemHistoricalBrowsingBind
import com.norlenor.gauss.model.Goods
import com.dornero.framework.Intention
import com.dornero.framework.adapter.Adaptor
import com.dornero.framework.adapter.FrameAdapter

class AdapterHistoricalBrowsing(list: MutableList<*>, private var function: (id: Int) -> Unit) :
    FrameAdapter(list) {

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is the footer provided by the base adapter
        return if (viewType == 1) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            GoodsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_historical_browsing, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base adapter's footer is hidden here on every bind, so this list never shows it.
        if (holder is Adaptor.FooterViewHolder) {
            holder.visibility(View.GONE)
        } else if (holder is GoodsViewHolder) {
            // Every non-footer position must hold a Goods, or this cast throws.
            holder.fill(list[position] as Goods)
        }
    }

    inner class GoodsViewHolder(view: View) : BindingViewHolder<ItemHistoricalBrowsingBind>(view) {

        private val initClickListener: View.OnClickListener = View.OnClickListener { view ->
            when (view?.id) {
                R.id.imageAddShop -> {
                    // Passes the row view's id, the same value the other branch uses as a list
                    // index.
                    function(itemView.id)
                }
                else -> {
                    // The tapped view's id is used directly as the list index, so it must match
                    // that row's position.
                    val commodity = (list[view.id] as Goods).toCommodity()
                    startActivity(
                        view.context,
                        fragment = "com.norlenor.gauss.ui.main.FragmentProductDetails",
                        keyword = commodity.name,
                        parameter = *arrayOf(commodity.id)
                    )
                }
            }
        }

        init {
            binding.apply {
                imageAddShop.setOnClickListener(initClickListener)
                // Here view is the row root, so any tap outside the cart icon reaches the else
                // branch.
                view.setOnClickListener(initClickListener)
                // All four corners are set to zero, so the image is drawn square.
                filletLeftTop = 0
                filletRightTop = 0
                filletRightBottom = 0
                filletLeftBottom = 0
                placeHolder = R.drawable.rectangle_ffc
                error = R.drawable.rectangle_ffc
            }
        }

        fun fill(goods: Goods) {
            binding.apply {
                url = goods.imageUrl
                textName.text = goods.name
                // For example, a price of 12.5 is shown as the rmbSign string followed by "12.50".
                textPrice.text =
                    String.format("%s%.2f", itemView.context.getString(R.string.rmbSign), goods.price)
                // A null isShopCar counts as not in the cart, so the icon is left unselected.
                imageAddShop.isSelected = goods.isShopCar ?: false
                textTime.text = goods.createTime
            }
        }
    }

    private fun startActivity(
        context: Context,
        fragment: String,
        keyword: String?,
        vararg parameter: String?
    ) {
        // The action string comes from Intention, looked up by the name "ActivityFragmentCover".
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor", ContextCompat.getColor(context, android.R.color.white)
        )
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        // The vararg arrives as an Array<String?> and is stored under the fragment class name as
        // its key, so the receiver must read it with that same key.
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }
}
