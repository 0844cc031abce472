/*
 * Shows a list of items as text rows in a RecyclerView, and subclasses turn each item into a
 * string through text. Each holder inflates the same row layout and fills its text from the list
 * element at its bound position. A click hands the row's tag back to the optional callback as an
 * item.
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
import com.norlenor.gauss.databinding.ItemOriginalTextBinding
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

/**
 * The list is cast to List<Any>? for the base adapter. When function is null, clicks do nothing.
 */
abstract class AdapterOriginalText<Generic>(list: List<Generic>, private val function: ((Generic) -> Unit)?) : FrameAdapter(list as List<Any>?) {

    override fun getItemCount(): Int {
        // Reports one fewer row than the base adapter counts.
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_original_text, parent, false)
        return TextViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only holders of this class are filled. The element is read from the base adapter's list
        // at the bound position.
        if (holder is AdapterOriginalText<*>.TextViewHolder) holder.fill(getList()!![position])
    }

    inner class TextViewHolder(view: View) : FrameAdapter.BindingViewHolder<ItemOriginalTextBinding>(view) {

        init {
            itemView.setOnClickListener(initClickListener())
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { view: View? ->
                view?.id
                // A click reaches the callback only when the row view has a tag. That tag is cast
                // to Generic without a check.
                if (view!!.tag != null) {
                    function?.invoke(itemView.tag as Generic)
                }
            }
        }

        fun fill(any: Any?) {
            // A null element leaves the row's previous text in place, which shows when the view is
            // recycled.
            if (any == null) return
            (binding as ItemOriginalTextBinding).text.text = text(any as Generic)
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
        // Each position gets its own view type. onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return position
    }

    /**
     * Subclasses decide the text shown for one item.
     */
    abstract fun text(generic: Generic): String

}
