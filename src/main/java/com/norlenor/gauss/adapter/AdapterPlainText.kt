/*
 * Shows single-choice text rows and wraps each item in Select, which carries its selected flag.
 * Binding writes the item's text and copies isSelect onto the text view's selected state. Clicking
 * an unselected row clears the flag on every other wrapper, rebinds all rows and passes the item
 * to the callback.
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
import com.norlenor.gauss.databinding.ItemPlainTextBinding
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterPlainText<Generic>(list: List<Select<Generic>>, private val function: ((Generic) -> Unit)) : FrameAdapter(list as List<Any>?) {

    /**
     * Holds one item and whether it is the current choice. When generic is null, binding sets no
     * new text for that row.
     */
    class Select<Generic>(var generic: Generic? = null, var isSelect: Boolean = false)

    /**
     * Reports one fewer row than the base adapter counts.
     */
    override fun getItemCount(): Int = super.getItemCount() - 1

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plain_text, parent, false)
        return TextViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is AdapterPlainText<*>.TextViewHolder) holder.fill(getList()!![position])
    }

    inner class TextViewHolder(itemView: View) : FrameAdapter.BindingViewHolder<ItemPlainTextBinding>(itemView) {

        init {
            itemView.setOnClickListener(initClickListener())
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { view: View? ->
                view?.id
                // Clicks need the row view's tag, which is cast to Select without a check.
                // Clicking the row that is already selected does nothing, so the callback fires
                // only when the choice changes.
                if (view!!.tag != null) {
                    val select = view.tag as Select<Generic>
                    if (!select.isSelect) {
                        select(select)
                        // The listener is on itemView, so this reads the same tag as above. A null
                        // generic is passed through the unchecked cast.
                        function.invoke(((itemView.tag as Select<*>).generic as Generic))
                    }
                }
            }
        }

        private fun select(select: Select<Generic>) {
            // Select does not override equals, so == compares identity and only the clicked
            // wrapper ends up selected. For example, with A selected, clicking B sets A to false
            // and B to true.
            for (`object` in getList()!!) (`object` as Select<Generic>).isSelect = `object` == select
            // Rebinds every row so fill redraws both the old and the new selection state.
            notifyDataSetChanged()
        }

        fun fill(any: Any?) {
            val select = any as Select<Generic>
            // The text is set only when an item is present, so a null item keeps the recycled
            // row's old text. The selected state is updated on every bind.
            if (select.generic != null) (binding as ItemPlainTextBinding).text.text = text(select.generic!!)
            (binding as ItemPlainTextBinding).text.isSelected = select.isSelect
        }


    }

    private fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type. The inflated layout does not depend on it.
        return position
    }

    /**
     * Subclasses supply the text for one non-null item.
     */
    abstract fun text(generic: Generic): String

}
