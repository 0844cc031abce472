/*
 * Shows the products of a settlement list as rows with image, name, price and quantity.
 * onBindViewHolder gives each ProductInfo entry to GoodsViewHolder.fill. In the holder, one
 * listener sends clicks on the reduce and add buttons to the constructor callback. A click
 * anywhere else on the row opens the product details screen through the adapter's startActivity.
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
import com.norlenor.gauss.databinding.ItemSettlementGoodsBind
import com.norlenor.gauss.model.ProductInfo
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

//结算商品适配器
class AdapterSettlementGoods(list: List<Any>, private var function: (View) -> Unit) :
        FrameAdapter(list) {

    /**
     * The reported count is one below the base adapter's count, which limits the positions
     * RecyclerView asks to bind.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_settlement_goods, parent, false))
    }

    /**
     * Every position gets its own view type, and RecyclerView pools holders by type, so a holder
     * made for one position is never reused at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        super.onBindViewHolder(holder, pos)
        // Positions past the end of list are skipped, and entries that are not ProductInfo are
        // left as the base bind made them.
        if (list.size > pos) {
            if (holder is GoodsViewHolder && list[pos] is ProductInfo) {
                holder.fill(list[pos] as ProductInfo)
            }
        }
    }

    private fun startActivity(context: Context, fragment: String, keyword: String?, vararg parameter: String?) {
        // The intent uses the action that Intention.getAction resolves for ActivityFragmentCover.
        // The fragment class name goes in the fragment extra and is also the key for the parameter
        // array.
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    //商品视图持有者
    inner class GoodsViewHolder(itemView: View) : FrameAdapter.BindingViewHolder<ItemSettlementGoodsBind>(itemView) {

        init {
            binding.filletLeftTop = 0
            binding.filletRightTop = 0
            binding.filletRightBottom = 0
            binding.filletLeftBottom = 0
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
            binding.skipMemorycache = false

            // One listener serves both buttons and the row, and tells them apart by view id.
            val listener = initClickListener()
            binding.imageReduce.setOnClickListener(listener)
            binding.imageAdd.setOnClickListener(listener)
            itemView.setOnClickListener(listener)
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // The tag is cast before the id is checked, so every click, even on the buttons,
                // needs itemView.tag to hold the row's ProductInfo.
                val commodity = itemView.tag as ProductInfo
                when (it?.id) {
                    R.id.imageReduce -> {
                        // The callback gets the clicked view itself, so its owner must compare the
                        // id to tell reduce from add.
                        function.invoke(it)
                    }
                    R.id.imageAdd -> {
                        function.invoke(it)
                    }
                    else -> {
                        //跳转至详情页
                        startActivity(it.context, "com.norlenor.gauss.ui.main.FragmentProductDetails", commodity.productName, commodity.productId)
                    }
                }
            }
        }

        private fun add(index : Int, count : Int) : Long {
            val commodity = list[index] as ProductInfo
            commodity.shopNum += count.toLong()
            notifyItemChanged(index)
            return (list[index] as ProductInfo).shopNum
        }

        fun fill(commodity: ProductInfo) {
            // Uses the first data entry of the first image and is null if any link is null or
            // there is no image.
            val url = commodity.productImagesList?.getOrNull(0)?.response?.data?.get(0)
            binding.url = url
            binding.textName.text = commodity.productName
            // The price text's hint is the prefix and the amount is rounded to two decimals, so a
            // productMoney of 12.5 shows as the hint followed by 12.50.
            binding.textPrice.text = String.format("%s%.2f", binding.textPrice.hint, commodity.productMoney)
            // The count is handed to the binding as text, so a shopNum of 3 becomes "3".
            binding.count = String.format("%d", commodity.shopNum)
        }
    }
}
