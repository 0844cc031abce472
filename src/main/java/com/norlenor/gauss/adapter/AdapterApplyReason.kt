/*
 * Shows a list of Wordbook entries as a single-choice list. Each bound row shows the entry's label
 * and whether it is selected. Tapping a row marks only that entry as selected and refreshes every
 * row. The click is then passed on to the subclass's onClick.
 */
package com.norlenor.gauss.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemApplyReasonBind
import com.norlenor.gauss.model.Wordbook
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterApplyReason(list: MutableList<*>) : FrameAdapter(list) {
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ApplyReasonViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_apply_reason, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A position past the end of the list leaves the holder unfilled instead of failing on the
        // cast.
        if (list.size > position) {
            when (holder) {
                is ApplyReasonViewHolder -> holder.fill(list[position] as Wordbook)
            }
        }
    }

    /**
     * Returning the position makes each row its own view type, so a holder made for one position
     * is never reused for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ApplyReasonViewHolder(view: View) : BindingViewHolder<ItemApplyReasonBind>(view) {
        init {
            view.setOnClickListener(initClickListener())
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { v ->
                val id: Int? = if (v == null) null else v.id
                v?.let {
                    // The clicked view's id is used as the list index to select, so this relies on
                    // the row's id matching its position. An id outside the list clears every
                    // selection.
                    singleChoice(it.id)
                }
                onClick(v)
            }
        }

        /**
         * 单选
         */
        fun singleChoice(selectIndex: Int) {
            val count: Int = list.size
            if (count > 0) {
                for (i in 0 until count) {
                    (list[i] as Wordbook).select = i == selectIndex
                }
            }
            // Rebinds all rows so that every imageSelect shows the new single choice, not just the
            // tapped row.
            notifyDataSetChanged()
        }

        fun fill(applyReason: Wordbook) {
            binding.textName.text = applyReason.label
            binding.imageSelect.isSelected = applyReason.select
        }
    }

    abstract fun onClick(v: View)
}
