/*
 * Lists Intend entries as rows with two images, a keyword and an optional count badge, and reports
 * taps to a listener set from outside. onBindViewHolder casts each in-range entry to Intend and
 * fills its holder. A tap looks the entry up again and passes it to the OnItemClickListener, if
 * one has been set.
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
import com.norlenor.gauss.databinding.ItemRefundAfterSaleBind
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.framework.util.Resources
import java.io.Serializable

class AdapterRefundAfterSale(list: List<*>) : FrameAdapter(list) {

    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IntendViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_refund_after_sale, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only positions still inside the list are cast and filled, since the reported count
        // differs from the base count.
        if (list.size > position && holder is IntendViewHolder) {
            val any = list[position]
            val intend = any as com.norlenor.gauss.model.Intend
            holder.fill(intend)
        }
    }

    /**
     * Each position is its own view type, so a holder is never reused for another position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class IntendViewHolder(view: View) : BindingViewHolder<ItemRefundAfterSaleBind>(view) {

        init {
            view.setOnClickListener(initClickListener())
            // Rounds the top corners by 24 and leaves the bottom ones square. The round16_ffc
            // placeholder and error set here are replaced for each item in fill.
            binding.setFilletLeftTop(24)
            binding.setFilletRightTop(24)
            binding.setFilletRightBottom(0)
            binding.setFilletLeftBottom(0)
            binding.setPlaceHolder(R.drawable.round16_ffc)
            binding.setError(R.drawable.round16_ffc)
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { v ->
                when (v?.id) {
                    else -> {
                        // The clicked view's id is used as the list index, so this relies on that
                        // id holding the item's position. The else branch catches every id.
                        val intend: com.norlenor.gauss.model.Intend = list[v.id] as com.norlenor.gauss.model.Intend
                        // With no listener set, the tap is dropped.
                        mListener?.onItemClick(intend)
                    }
                }
            }
        }

        private fun startActivity(context: Context, fragment: String?, keyword: String?, vararg parameter: String?) {
            val intent = Intent(Intention.getAction(itemView.context, "ActivityFragmentCover"))
            intent.putExtra("fitsSystemWindows", true)
            // let yields null when the context is null. The cast to Serializable? makes putExtra
            // store either the boxed color or null.
            intent.putExtra(
                "backgroundColor", itemView.context?.let {
                    ContextCompat.getColor(it, android.R.color.white)
                } as Serializable?
            )
            intent.putExtra("fragment", fragment)
            intent.putExtra("keyword", keyword)
            // The vararg arrives as an array and is stored under a key equal to the fragment name.
            intent.putExtra(fragment, parameter)
            context.startActivity(intent)
        }

        fun fill(intend: com.norlenor.gauss.model.Intend) {
            binding.setUrl(intend.leftIcon)
            // The same leftIcon value serves both as the image URL and, through
            // Resources.reverseId, as the source of the placeholder and error images. rightIcon is
            // handled the same way for the second image.
            binding.setPlaceHolder(Resources.reverseId(itemView.context, intend.leftIcon))
            binding.setError(Resources.reverseId(itemView.context, intend.leftIcon))
            binding.setIcon(intend.rightIcon)
            binding.setPlaceHolderIcon(Resources.reverseId(itemView.context, intend.rightIcon))
            binding.setErrorIcon(Resources.reverseId(itemView.context, intend.rightIcon))
            binding.textName.setText(intend.keyword)
            binding.textMark.setText(String.format("%d", intend.mark))
            // A mark of 3 shows "3", while a zero or negative mark hides the badge and frees its
            // space.
            binding.textMark.setVisibility(if (intend.mark > 0) View.VISIBLE else View.GONE)
        }
    }

    // 定义回调接口
    interface OnItemClickListener {
        fun onItemClick(intend: com.norlenor.gauss.model.Intend)
    }

    // 设置点击事件监听器
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Stays null until setOnItemClickListener is called, and the ?. call at the click site skips
     * it until then.
     */
    private var mListener: OnItemClickListener? = null

}
