/*
 * Shows shopping-cart products in a RecyclerView, one row per ProductInfo. onCreateViewHolder
 * inflates a GoodsViewHolder, and onBindViewHolder lets the base adapter bind first and then fills
 * the row from the list entry. A single click listener per holder toggles selection, passes
 * select, reduce and add taps to the subclass's onClick, or opens the product detail screen
 * through an intent. That listener reads its product from the item view's tag, so the tag must
 * hold the row's ProductInfo before any tap.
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
import com.norlenor.gauss.databinding.ItemCartGoodsBind
import com.norlenor.gauss.model.ProductInfo
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterCartGoods(list:MutableList<*>) :FrameAdapter(list){

    /**
     * Reports one row fewer than FrameAdapter's own count.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()-1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_goods, parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The size and type checks skip positions past the list end and entries that are not
        // ProductInfo, so those rows keep only what the base adapter bound.
        super.onBindViewHolder(holder, position)
        if(list.size>position&&holder is GoodsViewHolder&&list[position] is ProductInfo){
            holder.fill(list[position] as ProductInfo)
        }
    }

    inner class GoodsViewHolder(view:View):BindingViewHolder<ItemCartGoodsBind>(view){
        /**
         * All image corners are zero, so the picture is drawn square, with the same drawable as
         * placeholder and error image; one listener instance serves the three buttons and the
         * whole row.
         */
        init {
            binding.filletLeftTop=0
            binding.filletRightTop=0
            binding.filletRightBottom=0
            binding.filletLeftBottom=0
            binding.placeHolder=R.drawable.round16_ffc
            binding.error=R.drawable.round16_ffc
            binding.skipMemorycache=false
            val clickListener=initClickListener()
            binding.imageSelect.setOnClickListener(clickListener)
            binding.imageReduce.setOnClickListener(clickListener)
            binding.imageAdd.setOnClickListener(clickListener)
            view.setOnClickListener(clickListener)
        }
        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                val info = itemView.tag as ProductInfo
                when (it?.id) {
                    R.id.imageSelect -> {
                        // The model is updated first and the view mirrors it, so a later rebind
                        // through fill shows the same selection.
                        info.select = !info.select
                        it.isSelected = info.select
                        onClick(it)
                    }
                    R.id.imageReduce -> {
                        onClick(it)
                    }
                    R.id.imageAdd -> {
                        onClick(it)
                    }
                    else -> {
                        // Any tap that is not on one of the three buttons, such as on the row
                        // itself, opens product details, with productId as the only vararg
                        // parameter.
                        startActivity(it.context, "com.norlenor.gauss.ui.main.FragmentProductDetails",info.productName,info.productId)
                    }
                }
            }
        }
        private fun add(position: Int, value: Int):Long{
            (list[position] as ProductInfo).also {
                it.shopNum += value
                notifyItemChanged(position)
                return it.shopNum
            }
        }
        fun fill(commodity: ProductInfo) {
            binding.run {
                // Takes the first data entry of the first image's response, or null when the image
                // list, its first element or a step of that chain is null.
                url=commodity.productImagesList?.let {
                    it.getOrNull(0)?.response?.data?.get(0)
                }
                textName.text=commodity.productName
                // For example, a productMoney of 12.5 is shown as ¥12.50.
                textPrice.text=String.format("%s%.2f", "¥", commodity.productMoney)
                count=String.format("%d",commodity.shopNum)
                imageSelect.isSelected=commodity.select
                tvSpec.text=commodity.skuInfoMap?.name
            }
        }
    }

    /**
     * Builds an intent from the action that Intention resolves for "ActivityFragmentCover", names
     * the fragment to show, and stores the parameter array under the fragment name as its key.
     */
    private fun startActivity( context: Context,fragment:String, keyword:String?, vararg parameter:String?) {
        val intent= Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    abstract fun onClick(view: View)
}
