/*
 * Binds a product list into cards and routes two kinds of tap. A tap on the imageAddShop icon
 * calls back to the owner through function, and any other tap on the card opens a product details
 * screen. As with the base FrameAdapter, view type 1 is left to the base class as a footer and
 * hidden on bind. Each card's single click listener is created once in the holder's init and
 * chooses its action from the clicked view's id.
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
import com.norlenor.gauss.databinding.ItemGoodsBind
import com.norlenor.gauss.model.Goods
import com.dornero.framework.Intention
import com.dornero.framework.adapter.Adaptor
import com.dornero.framework.adapter.FrameAdapter

/**
 * function is the callback invoked with an Int when imageAddShop is tapped.
 */
class AdapterGoods(list: List<Any>, private var function: (Int) -> Unit) : FrameAdapter(list) {

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // footer view type
            1 -> {
                super.onCreateViewHolder(parent, viewType)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val helper = inflater.inflate(R.layout.item_goods, parent,false)

                GoodsViewHolder(helper)
            }
        }
    }

    /**
     * Every non-footer position is cast to Goods, so any other item type there throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when(holder) {
            is Adaptor.FooterViewHolder -> {
                holder.visibility(View.GONE)
            }
            is GoodsViewHolder -> {
                val commodity = list[position] as Goods

                holder.fill(commodity)
            }
        }
    }

    /**
     * Same intent shape as the entry adapter, but with the action name ActivityFragmentCover. Here
     * keyword and the parameters may be null, and the parameter array is stored under the fragment
     * class name as key.
     */
    private fun startActivity(context: Context,
                              fragment: String,
                              keyword: String?,
                              vararg parameter: String?) {
        val action = Intention.getAction(context, "ActivityFragmentCover")

        val intent = Intent(action).apply {
            putExtra("fitsSystemWindows",  true)
            putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
            putExtra("fragment", fragment)
            putExtra("keyword", keyword)
            putExtra(fragment, parameter)
        }

        context.startActivity(intent)
    }

    inner class GoodsViewHolder(view: View): BindingViewHolder<ItemGoodsBind>(view) {

        /**
         * One listener instance serves both imageAddShop and the whole item view, so clicks are
         * told apart only by view id. The zero corner values and the rectangle_ffc placeholder and
         * error image are set once per holder.
         */
        init {
            initClickListener().also {
                binding.imageAddShop.setOnClickListener(it)
                view.setOnClickListener(it)
            }

            binding.filletLeftTop = 0
            binding.filletRightTop = 0
            binding.filletRightBottom = 0
            binding.filletLeftBottom = 0

            binding.placeHolder = R.drawable.rectangle_ffc
            binding.error = R.drawable.rectangle_ffc
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                when (it?.id) {
                    R.id.imageAddShop -> {
                        // Passes itemView.id to function. This adapter does not change isShopCar
                        // itself.
                        function.invoke(itemView.id)
                    }
                    else -> {
                        val goods = list[it.id] as Goods
                        val commodity = goods.toCommodity()

                        this@AdapterGoods.run {
                            startActivity(it.context,
                                "com.norlenor.gauss.ui.main.FragmentProductDetails",
                                commodity.name,
                                commodity.id)
                        }
                    }
                }
            }
        }

        fun fill(goods: Goods) {
            // No image request is made in this method; the binding receives only the URL.
            binding.url = goods.imageUrl

            binding.textName.text = goods.name
            // A price of 12.5 shows the rmbSign string followed by 12.50.
            binding.textPrice.text = String.format("%s%.2f",
                itemView.context.getString(R.string.rmbSign),
                goods.price)
            // A null isShopCar leaves the icon unselected.
            binding.imageAddShop.isSelected = goods.isShopCar ?: false
        }
    }
}
