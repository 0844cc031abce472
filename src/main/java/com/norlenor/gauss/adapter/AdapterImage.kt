/*
 * Shows each list entry as an image cell. A subclass supplies each cell's remote URL through
 * loadUrl and handles taps through onClick. This adapter inflates the shared item layout and
 * pushes the URL into the cell's binding. Every position reports its own view type, and each
 * holder sets its corner and placeholder values once, when it is created.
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
import com.norlenor.gauss.databinding.ItemImageBind
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterImage(list: MutableList<*>) : FrameAdapter(list) {

    abstract fun loadUrl(position: Int): String?

    abstract fun onClick(view: View)

    override fun getItemCount() = list.size

    /**
     * Using the position as the view type gives each row its own type; RecyclerView pools holders
     * by type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent,
            false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ImageViewHolder) {
            // A null URL skips fill and leaves whatever URL the binding already held for this
            // holder.
            loadUrl(position)?.let {
                holder.fill(it)
            }
        }
    }

    private fun startActivity(context: Context, fragment: String, vararg parameter: String) {
        context.startActivity(Intent(Intention.getAction(context, "ActivityFragmentVest")).apply {
            putExtra("fitsSystemWindows", true)
            putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
            putExtra("fragment", fragment)
            putExtra(fragment, parameter)
        })
    }

    inner class ImageViewHolder(itemView: View) :
        FrameAdapter.BindingViewHolder<ItemImageBind>(itemView) {

        /**
         * Runs once per holder. The corners are zeroed and the same drawable serves as both
         * placeholder and error image, so each bind only needs to change the URL.
         */
        init {
            itemView.setOnClickListener(initClickListener())
            binding.filletLeftTop = 0
            binding.filletRightTop = 0
            binding.filletRightBottom = 0
            binding.filletLeftBottom = 0
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { view ->
                this@AdapterImage.onClick(view)
            }
        }

        fun fill(remoteUrl: String) {
            binding.url = remoteUrl
        }
    }
}
