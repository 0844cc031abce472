/*
 * Shows product rows from Dogmongrel entries, each with an image, name, price and a cart toggle
 * image. Each in-range row is filled from the entry at its position. A tap on the cart image calls
 * the constructor's function with the row's id. Any other tap on the row opens the product details
 * screen through startActivity. Both click paths identify the row by view id, not by adapter
 * position.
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
import com.norlenor.gauss.databinding.ItemResBinding
import com.norlenor.gauss.model.Dogmongrel
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

/*商品适配器*/
class AdapterRes(list: List<*>, private var function: (id: Int) -> Unit) : FrameAdapter(list) {

    /**
     * Reports one fewer than the base count, and onBindViewHolder fills only positions still
     * inside the list.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ResViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_res, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (list.size > position && holder is ResViewHolder) {
            val any = list[position]
            val commodityDto = any as Dogmongrel
            holder.fill(commodityDto)
        }
    }

    /**
     * Builds an intent whose action comes from Intention.getAction for ActivityFragmentCover. It
     * carries the fragment class name, a keyword and a white background colour, and stores the
     * vararg parameters as an array under a key equal to the fragment name.
     */
    private fun startActivity(context: Context, fragment: String?, keyword: String?, vararg parameter: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor", ContextCompat.getColor(
                context, android.R.color.white
            )
        )
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    /**
     * One view type per position, so holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class ResViewHolder(view: View) : BindingViewHolder<ItemResBinding>(view) {

        init {
            val clickListener: View.OnClickListener = initClickListener()
            binding.imageAddShop.setOnClickListener(clickListener)
            view.setOnClickListener(clickListener)
            // getDimension returns pixels as a Float and toInt drops the fraction, so 16.5 becomes
            // 16. The top corners use that radius and the bottom ones stay square.
            val margin16: Int = itemView.context.getResources().getDimension(R.dimen.margin16).toInt()
            binding.setFilletLeftTop(margin16)
            binding.setFilletRightTop(margin16)
            binding.setFilletRightBottom(0)
            binding.setFilletLeftBottom(0)
            binding.setPlaceHolder(R.drawable.round16_ffc)
            binding.setError(R.drawable.round16_ffc)
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { v ->
                when (v?.id) {
                    // Passes itemView.id to the callback, not the list entry.
                    R.id.imageAddShop -> function.invoke(itemView.id)
                    else -> {
                        // Any other click, including one on the row itself, uses the clicked
                        // view's id as the list index, so that id must hold the item's position.
                        val commodityDto = list[v.id] as Dogmongrel
                        startActivity(
                            v.context,
                            "com.norlenor.gauss.ui.main.FragmentProductDetails",
                            commodityDto.productName, commodityDto.productId
                        )
                    }
                }
            }
        }

        fun fill(commodity: Dogmongrel) {

            // A null anywhere in the chain, or no image, gives a null URL.
            binding.setUrl(commodity.productImagesList?.getOrNull(0)?.response?.data?.get(0))
            // A null isShopCar counts as not in the cart and leaves the image unselected.
            binding.imageAddShop.setSelected(commodity.isShopCar ?: false)
            binding.textName.setText(commodity.productName)
            // Prints the currency sign, then the amount rounded to two decimals. For example,
            // money 12.5 gives the rmbSign string followed by 12.50, and 3.456 gives 3.46.
            binding.textPrice.setText(
                String.format(
                    "%s%.2f", itemView.context.getString(
                        R.string.rmbSign
                    ), commodity.money
                )
            )

        }
    }
}
