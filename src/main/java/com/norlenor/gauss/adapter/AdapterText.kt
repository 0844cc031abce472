/*
 * Shows a single-choice list of text items, each a Select wrapping a value and a selected flag.
 * The subclass turns each value into its label through text and learns of choices through onClick.
 * Tapping an unselected row marks it as the only selected entry, redraws the whole list and then
 * calls onClick; tapping the selected row does nothing.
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
import com.norlenor.gauss.databinding.ItemTextBinding
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterText<Generic>(list: List<Select<Generic>>) : FrameAdapter(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false)
        return TextViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is AdapterText<*>.TextViewHolder) {
            holder.fill(list[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Shows one row fewer than the base adapter counts, so a base count of 5 gives 4 rows.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    inner class TextViewHolder(view: View) : BindingViewHolder<ItemTextBinding>(view) {
        init {
            val listener = initClickListener()
            itemView.setOnClickListener(listener)
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // The row's Select comes from the view's tag, so a view without one ignores taps.
                val tag = it.tag ?: return@OnClickListener
                val select = tag as Select<Generic>
                if (select.isSelect) return@OnClickListener
                select(select)
                // Called after the selection changes, so the subclass sees the new state; it
                // receives the clicked view's id, not the position.
                this@AdapterText.onClick(it.id)
            }
        }

        private fun select(select: Select<Generic>) {
            list.forEach { any ->
                any as Select<*>
                // Select does not override equals, so == matches only the tapped instance and
                // every other entry is cleared.
                any.isSelect = any == select
            }
            this@AdapterText.notifyDataSetChanged()
        }

        fun fill(any: Any) {
            any as Select<Generic>
            // A null value leaves the label as it was; only the selected flag is applied.
            any.generic?.let {
                binding.text.text = this@AdapterText.text(it)
            }
            binding.text.isSelected = any.isSelect
        }
    }

    private fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(com.dornero.framework.Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    abstract fun onClick(index: Int)
    abstract fun text(generic: Generic): String
    class Select<Generic>(var generic: Generic? = null, var isSelect: Boolean = false)
}
