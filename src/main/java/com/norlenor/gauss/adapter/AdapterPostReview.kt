/*
 * Shows a list of image URL strings, inflating one item_add_image row per entry with square
 * corners and a dotted-frame drawable as both placeholder and error image. Every tap on a row goes
 * to the abstract onClick, so the subclass decides what a tap does.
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
import com.norlenor.gauss.databinding.ItemAddImageBind
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterPostReview(list: MutableList<*>): FrameAdapter(list) {

    /**
     * Every entry in the list is shown, with no offset.
     */
    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes each row its own view type, so holders are never reused
        // between positions.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if(holder is ImageViewHolder){
            holder.fill(list[position] as String)
        }
    }

    inner class ImageViewHolder(view: View): BindingViewHolder<ItemAddImageBind>(view){

        /**
         * The corners and fallback drawables are set once per holder and do not depend on the
         * bound URL.
         */
        init {
            view.setOnClickListener(initClickListener())
            binding.filletLeftTop = 0
            binding.filletRightTop = 0
            binding.filletRightBottom = 0
            binding.filletLeftBottom = 0
            binding.placeHolder = R.drawable.rectangle_frame4_dotted_line_ffe4
            binding.error = R.drawable.rectangle_frame4_dotted_line_ffe4
        }

        /**点击监听*/
        private fun initClickListener() = View.OnClickListener{
            // Only the else branch exists, so every click, whatever the view id, goes to onClick
            // with the tapped view.
            when(it?.id){
                else -> this@AdapterPostReview.onClick(it)
            }
        }

        /**
         * 启动Activity,vest
         */
        private fun startActivity(context: Context, fragment: String, vararg parameter: String){
            val intent = Intent(Intention.getAction(itemView.context, "ActivityFragmentVest"))
            intent.putExtra("fitsSystemWindows", true)//是否真实全屏显示
            intent.putExtra("backgroundColor", itemView.context?.let { ContextCompat.getColor(it, android.R.color.white) })
            intent.putExtra("fragment", fragment)//fragment
            intent.putExtra(fragment, parameter)
            context.startActivity(intent)
        }

        fun fill(remoteUrl: String){
            // The URL is the only value that changes per bind, and the binding decides how it is
            // loaded.
            binding.url = remoteUrl
        }
    }

    /**
     * This receives the tapped row view for any image in the list.
     */
    abstract fun onClick(view: View)
}
