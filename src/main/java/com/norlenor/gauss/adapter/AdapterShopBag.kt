/*
 * Shows a shopping bag grouped by store: each row is a StoreGoods with its name, a select toggle
 * and a nested list of its ProductInfo items drawn by an AdapterCartGoods. Binding casts each list
 * entry to StoreGoods and hands it to the holder's fill, which also pushes the products into the
 * nested adapter. Tapping the toggle flips the store's selection, refills the row and reports
 * through onClick with no child view. Tapping elsewhere on the row opens the shop page through an
 * intent, and taps inside the nested list reach onClick with the row's item view and the tapped
 * child.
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
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemShopBagBind
import com.norlenor.gauss.model.ProductInfo
import com.norlenor.gauss.model.StoreGoods
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.widget.recycler.DividerItemDecoration

abstract class AdapterShopBag(list: List<*>) : FrameAdapter(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shop_bag, parent, false)
        return GoodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A position not below list.size binds nothing and leaves the row as inflated.
        if (list.size > position) {
            if (holder is GoodsViewHolder) {
                val any = list[position]
                holder.fill(any as StoreGoods)
            }
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Shows one row fewer than the base adapter counts; a base count of 5 shows 4 rows.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    inner class GoodsViewHolder(view: View) : BindingViewHolder<ItemShopBagBind>(view) {
        init {
            val listener = initClickListener()
            view.setOnClickListener(listener)
            binding.imageSelect.setOnClickListener(listener)
            binding.recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)

            view.context?.let { context ->
                binding.recycler.addItemDecoration(
                    DividerItemDecoration(
                        context, 1f, 0.5f, 0, view.context.resources.getDimension(R.dimen.margin1).toInt(),
                        ContextCompat.getColor(context, R.color.ff6)
                    )
                )
            }
            // The nested adapter starts empty and is filled by fill; its taps reach the outer
            // onClick with this row's item view as the first argument.
            binding.recycler.adapter = object : AdapterCartGoods(ArrayList<ProductInfo>()) {
                override fun onClick(view: View) {
                    this@AdapterShopBag.onClick(itemView, view)
                }
            }
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // The store is looked up by the item view's id, so that id must equal the row's
                // list index when a tap happens.
                val storeGoods = list[itemView.id] as StoreGoods
                when (it.id) {
                    R.id.imageSelect -> {
                        // Flips the flag, redraws the row from the changed object, then notifies
                        // the owner with a null child view.
                        storeGoods.setSelected(!storeGoods.select)
                        fill(storeGoods)
                        this@AdapterShopBag.onClick(it, null)
                    }

                    else -> {
                        val shopName = storeGoods.storeName
                        val shopId = storeGoods.storeId.toString()
                        // Opens the shop page with the store name as keyword and the store id as
                        // the only extra parameter.
                        startActivity(it.context, "com.norlenor.gauss.ui.main.FragmentShop", shopName, shopId)
                    }
                }
            }
        }

        fun fill(storeGoods: StoreGoods) {
            binding.textName.text = storeGoods.storeName
            binding.imageSelect.isSelected = storeGoods.select
            // The cast holds because init installs an AdapterCartGoods on this recycler.
            val adapter = binding.recycler.adapter as AdapterCartGoods
            adapter.update(storeGoods.productInfoList, true)
        }
    }

    private fun startActivity(context: Context, fragment: String, keyword: String?, vararg parameter: String) {
        val intent = Intent(com.dornero.framework.Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        // The vararg arrives as an array stored under the fragment's class name, so the shop id
        // travels as a one-element array.
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    abstract fun onClick(view: View, childView: View?)
}
