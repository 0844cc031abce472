/*
 * Base banner adapter that loads one image per page into the ImageView with id image inside
 * banner_item. Subclasses decide which URL each item uses through getImage.
 */
package com.norlenor.gauss.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norlenor.gauss.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 轮播图
 */
abstract class AdapterCarousel<Template>(private val roundingRadius: Int) :
    BaseBannerAdapter<Template>() {
    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<Template> {
        val viewHolder = super.createViewHolder(parent, itemView, viewType)
        return viewHolder
    }

    /**
     * Read-only access to the banner's backing list mList.
     */
    val list: List<Template>
        get() = mList

    override fun bindData(
        holder: BaseViewHolder<Template>?,
        data: Template?,
        position: Int,
        pageSize: Int
    ) {
        // A null item sends a null model to Glide instead of calling getImage, so getImage never
        // receives null.
        holder?.itemView?.findViewById<ImageView>(R.id.image)?.let { image ->
            val glide = Glide.with(image.context)
                .load(if (data == null) null else getImage(data))
                .placeholder(R.drawable.round16_ffc)
                .error(R.drawable.round16_ffc)
            // Corners are rounded only for a positive radius, and zero or less keeps the image
            // square.
            if (roundingRadius > 0) {
                glide.apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
            }
            glide.into(image)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item
    }

    abstract fun getImage(template: Template): String
}
