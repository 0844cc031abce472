/*
 * Shows a vertical list of specification groups built from StoreSpuDto entries, where each row
 * holds a name and a horizontal inner list of that group's children. onCreateViewHolder picks the
 * row holder kind from the entry's data. onBindViewHolder casts the entry at the same position and
 * hands it to the holder's fill, which pushes the children into the inner adapter. Clicks inside
 * any inner list are sent up through the abstract onClick with both the row view and the clicked
 * view.
 */
package com.norlenor.gauss.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemProductSpecificationsBind
import com.norlenor.gauss.model.Specification
import com.norlenor.gauss.model.StoreSpuDto
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterProductSpecifications(list: List<*>) : FrameAdapter(list) {

    /**
     * Reports one fewer than the base adapter's count, and onBindViewHolder still fills only
     * positions inside the list.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Because getItemViewType returns the position, viewType here is a list index, so the
        // holder kind comes from that position's own entry.
        val any = list[viewType]
        val specificationDto = any as StoreSpuDto
        // TextUtils.isEmpty is true for null as well, so a null children list, a null first child
        // or a missing image path all give the text holder. Only a non-empty imagePath on the
        // first child gives the image holder. Both holders inflate the same layout and differ only
        // in their inner adapter.
        return if (TextUtils.isEmpty(specificationDto.children?.get(0)?.imagePath)) ProductSpecificationHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_specifications, parent, false)
        )
        else ImageSpecificationHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_specifications, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (list.size > position) {
            if (holder is ImageSpecificationHolder) {
                val any = list[position]
                val specificationDto = any as StoreSpuDto
                holder.fill(specificationDto)
            } else if (holder is ProductSpecificationHolder) {
                val any = list[position]
                val specificationDto = any as StoreSpuDto
                holder.fill(specificationDto)
            }
        }
    }

    /**
     * One view type per position keeps RecyclerView from reusing a holder built for a different
     * entry, which the choice in onCreateViewHolder depends on.
     */
    override fun getItemViewType(position: Int): Int = position

    abstract fun onClick(vararg view: View)

    inner class ImageSpecificationHolder(view: View) :
        BindingViewHolder<ItemProductSpecificationsBind>(view) {

        init {
            binding.recycler
                .setLayoutManager(LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false))
            binding.recycler.setAdapter(object : AdapterProductSpecificationImageText(ArrayList<Specification>()) {
                override fun onClick(view: View) {
                    // The qualified this reaches the outer adapter, passing the row's itemView
                    // first and the clicked inner view second.
                    this@AdapterProductSpecifications.onClick(itemView, view)
                }
            })
            view.setOnClickListener(initClickListener())
        }

        // Sets the group name and replaces the inner image-text adapter's content with this
        // group's children on every bind.
        fun fill(specificationDto: StoreSpuDto) {
            binding.textName.setText(specificationDto.name)
            (binding.recycler.adapter as AdapterProductSpecificationImageText).update(
                specificationDto.children,
                true
            )
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { v ->
                when (v?.id) {
                }
            }

        }
    }

    inner class ProductSpecificationHolder(view: View) : BindingViewHolder<ItemProductSpecificationsBind>(view) {

        init {
            binding.recycler
                .setLayoutManager(LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false))
            // Wired the same way as the image holder, but with the plain specification adapter.
            binding.recycler.setAdapter(object : AdapterProductSpecification(ArrayList<Any>()) {
                override fun onClick(view: View) {
                    this@AdapterProductSpecifications.onClick(itemView, view)
                }
            })

            view.setOnClickListener(initClickListener())
        }

        fun fill(specificationDto: StoreSpuDto) {
            binding.textName.setText(specificationDto.name)
            (binding.recycler.adapter as AdapterProductSpecification).update(
                specificationDto.children,
                true
            )
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { v ->
                when (v?.id) {
                }
            }
        }
    }

}
