/*
 * Shows Brand entries as rounded image tiles in a RecyclerView and opens a brand shop fragment
 * when a tile is tapped, passing the brand as JSON. View type 1 is built by FrameAdapter itself,
 * and a FooterViewHolder is given a null hint. Every other type gets a BrandViewHolder whose fill
 * loads the brand image with Glide. The isMore flag decides whether the last count FrameAdapter
 * reports is hidden.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemBrandBind
import com.norlenor.gauss.model.Brand
import com.dornero.framework.Intention
import com.dornero.framework.adapter.Adaptor
import com.dornero.framework.adapter.FrameAdapter

/**
 * 品牌
 */
class AdapterBrand(list: List<*>, private val isMore: Boolean) : FrameAdapter(list) {

    override fun getItemCount(): Int {
        // With isMore false and a base count of 6, five rows are shown. With isMore true all six
        // are shown.
        return super.getItemCount() - if (isMore) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 1 is left to the base class, and any other value gets an item_brand row.
        return when (viewType) {
            1 -> {
                super.onCreateViewHolder(parent, viewType)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_brand, parent, false)
                BrandViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is Adaptor.FooterViewHolder -> {
                holder.setTextHint(null)
            }
            is BrandViewHolder -> {
                // Every row that is not a footer must hold a Brand at its position, or the cast
                // throws ClassCastException.
                holder.fill(list[position] as Brand)
            }
        }
    }

    private fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String) {
        // Builds the same extras as the article list but resolves the ActivityFragmentVest action.
        // The parameter array is stored under the fragment class name as its key.
        val intent = Intent(Intention.getAction(context, "ActivityFragmentVest"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    inner class BrandViewHolder(view: View) : BindingViewHolder<ItemBrandBind>(view) {
        init {
            view.setOnClickListener(initClickListener())
            binding.filletLeftTop = 40
            binding.filletRightTop = 40
            binding.filletRightBottom = 40
            binding.filletLeftBottom = 40
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // The brand comes from the row's tag. The whole tag is serialized with Gson so the
                // shop fragment receives it as one JSON string, and a null brand name becomes an
                // empty keyword.
                val brand = itemView.tag as Brand
                if (null != itemView.tag) {
                    startActivity(
                        it.context,
                        "com.norlenor.gauss.ui.main.FragmentBrandsShop",
                        brand.name.orEmpty(),
                        Gson().toJson(itemView.tag)
                    )
                }
            }
        }

        fun fill(brand: Brand) {
            // getDimension returns pixels as a float and toInt truncates it, so 42.7 px gives a 42
            // px radius. CenterCrop runs before RoundedCorners, so the corners are cut on the
            // cropped image.
            val radius = itemView.context.resources.getDimension(R.dimen.margin16)
            Glide.with(binding.image.context)
                .load(brand.imageUrl)
                .placeholder(R.drawable.round16_ffc)
                .error(R.drawable.round16_ffc)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(radius.toInt())))
                .into(binding.image)
        }
    }
}
