/*
 * Lists goods in a RecyclerView and accepts four kinds of item in list. StoreProductOrderVOS,
 * ProductInfo and SporVO are converted with toCommodity before display, and anything else is cast
 * straight to Commodity. GoodsViewHolder draws a Commodity and, when tapped, reads the item back
 * from list by the view's id and opens the product details screen with that item's name and
 * product id. Binding and tapping both index the same list, so its order has to match the
 * positions shown.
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
import com.norlenor.gauss.databinding.ItemMerchandiseBind
import com.norlenor.gauss.model.Commodity
import com.norlenor.gauss.model.OrderGoodsStatus
import com.norlenor.gauss.model.ProductInfo
import com.norlenor.gauss.model.SporVO
import com.norlenor.gauss.model.StoreProductOrderVOS
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

class AdapterCommodity(list: List<*>) : FrameAdapter(list) {
  /**
   * Reports one fewer item than FrameAdapter's own count.
   */
  override fun getItemCount() = super.getItemCount() - 1
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return GoodsViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_merchandise, parent, false)
    )
  }
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    // Positions past the end of list are left unbound.
    if (list.size > position) {
      if (holder is GoodsViewHolder) {
        val item = list[position]
        // Each source type is mapped to Commodity, so fill only has to handle one shape. Any other
        // item must already be a Commodity, or the cast throws ClassCastException.
        when (item) {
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
            holder.fill(item as Commodity)
          }
        }
      }
    }
  }
  
  /**
   * Every position gets its own view type, so RecyclerView reuses a holder only at the position it
   * was created for.
   */
  override fun getItemViewType(position: Int) = position
  
  private fun startActivity(
    context: Context,
    fragment: String,
    keyword: String?,
    vararg parameter: String?
  ) {
    // The product id travels as a one-element String array stored under the FragmentProductDetails
    // class name, and the product name goes under keyword.
    context.startActivity(Intent(Intention.getAction(context, "ActivityFragmentCover")).apply {
      putExtra("fitsSystemWindows", true)
      putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
      putExtra("fragment", fragment)
      putExtra("keyword", keyword)
      putExtra(fragment, parameter)
    })
  }
  
  inner class GoodsViewHolder(view: View) :
    FrameAdapter.BindingViewHolder<ItemMerchandiseBind>(view) {
    
    /**
     * Sets all four corner radii to zero and uses the same round drawable as both the placeholder
     * and the error image.
     */
    init {
      view.setOnClickListener(initClickListener())
      binding.filletLeftTop = 0
      binding.filletRightTop = 0
      binding.filletRightBottom = 0
      binding.filletLeftBottom = 0
      binding.placeHolder = R.drawable.round16_ffc
      binding.error = R.drawable.round16_ffc
    }
    
    private fun initClickListener() = View.OnClickListener { view ->
      view?.id
      val item = list[view.id]
      // On tap, items of none of the four types are ignored, whereas binding would cast them.
      // SporVO's productId is converted with toString, while the other three pass theirs as they
      // are.
      when (item) {
        is StoreProductOrderVOS -> {
          this@AdapterCommodity.startActivity(view.context,
            "com.norlenor.gauss.ui.main.FragmentProductDetails",
            item.productName,
            item.productId)
        }
        is ProductInfo -> {
          this@AdapterCommodity.startActivity(view.context,
            "com.norlenor.gauss.ui.main.FragmentProductDetails",
            item.productName,
            item.productId)
        }
        is SporVO -> {
          this@AdapterCommodity.startActivity(view.context,
            "com.norlenor.gauss.ui.main.FragmentProductDetails",
            item.productName,
            item.productId.toString())
        }
        is Commodity -> {
          this@AdapterCommodity.startActivity(view.context,
            "com.norlenor.gauss.ui.main.FragmentProductDetails",
            item.name,
            item.id)
        }
      }
    }
    
    fun fill(goods: Commodity) {
      binding.url = goods.imageUrl
      binding.textName.text = goods.name
      binding.textStatus.setText(OrderGoodsStatus.toStatus(goods.status))
      // Quantity reads as X followed by the count, so a count of 3 shows "X3".
      binding.textQuantity.text = String.format("X%d", goods.count)
      // Price is the currency sign string followed by the amount to two decimals, so 12.5 shows as
      // the sign plus "12.50".
      binding.textPrice.text = String.format(
        "%s%.2f",
        itemView.context.getString(R.string.rmbSign),
        goods.price
      )
    }
  }
}
