/*
 * Shows each list entry as a single text row and leaves the label and the tap handling to
 * subclasses through text and onClick. Binding casts the entry at each position to Generic and
 * passes it to text. A non-null result is written into the row's text view. As in the image
 * adapter, every position gets its own view type, so holders are not shared between rows.
 */
package com.norlenor.gauss.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemMarkBinding
import com.norlenor.gauss.model.Territory
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterMark<Generic>(list: MutableList<*>) : FrameAdapter(list) {

    abstract fun text(generic: Generic): String?

    abstract fun onClick(index: Int)

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MarkViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mark,
            parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The star projection is needed because the inner holder type carries the adapter's type
        // parameter.
        if (holder is AdapterMark<*>.MarkViewHolder) {
            // The cast to Generic is unchecked, so the list must hold Generic items; a wrong type
            // only fails once text uses the value. A null label leaves the row's text unchanged.
            text(list[position] as Generic)?.let {
                holder.fill(it)
            }
        }
    }

    inner class MarkViewHolder(itemView: View) :
        FrameAdapter.BindingViewHolder<ItemMarkBinding>(itemView) {

        init {
            // A tap reports the row's position, which the base adapter keeps as its id.
            itemView.setOnClickListener { onClick(it.id) }
        }

        private fun initClickListener(): View.OnClickListener =
            View.OnClickListener {
                val territory = it.tag as Territory
                territory.fragment?.let {
                    startActivity(it)
                }
            }

        private fun startActivity(fragment: String) {
            itemView.context.startActivity(Intent(Intention.getAction(itemView.context, "ActivityFragmentVest")).apply {
                putExtra("fitsSystemWindows", true)
                val context = itemView.context
                putExtra("backgroundColor",
                    context?.let { ContextCompat.getColor(it, android.R.color.white) })
                putExtra("fragment", fragment)
                putExtra("keyword", "标题")
                putExtra(fragment, Gson().toJson(this@AdapterMark.list[itemView.id]))
            })
        }

        /**
         * Only the label text is set here; no other row state is touched on a bind.
         */
        fun fill(str: String) {
            binding.textName.text = str
        }
    }
}
