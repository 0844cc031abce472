/*
 * Shows specification options as tappable text rows in a RecyclerView, reading each row from a
 * Children entry of the constructor's list and letting a tap select one entry while clearing the
 * other selectable ones. onBindViewHolder passes each entry to the holder's fill, which derives
 * padding, text colour, background and a slanted strike line from the entry's status. A click
 * looks up the entry through the clicked view's id, rewrites statuses in place on that same list
 * in select, asks the adapter to rebind, and only then forwards the view to the subclass's
 * onClick.
 */
package com.norlenor.gauss.adapter

import android.graphics.drawable.RotateDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemProductSpecificationBind
import com.norlenor.gauss.model.Children
import com.norlenor.gauss.model.SpecificationStatus
import com.dornero.framework.adapter.FrameAdapter
import kotlin.math.pow

abstract class AdapterProductSpecification(list: List<*>) : FrameAdapter(list) {
    /**
     * Reports one row fewer than FrameAdapter counts for the same list, so at least one trailing
     * entry never gets a row of its own.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductSpecificationHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_specification, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The size check keeps the lookup inside the list, and every entry is cast to Children, so
        // the list must contain nothing else.
        if (list.size > position && holder is ProductSpecificationHolder) holder.fill(list[position] as Children)
    }

    /**
     * Returning the position as the view type gives every row a distinct type, so RecyclerView
     * never reuses a holder created for one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ProductSpecificationHolder(view: View) : FrameAdapter.BindingViewHolder<ItemProductSpecificationBind>(view) {
        init {
            view.setOnClickListener(initClickListener())
        }

        /**
         * The view id is used as the list index. Banned entries ignore taps completely, while
         * every other status goes through select and then reaches onClick.
         */
        private fun initClickListener() = View.OnClickListener {
            val position: Int? = it?.id
            val children = list[position!!] as Children
            if (children.status != SpecificationStatus.banned.key) {
                select(position)
                onClick(it)
            }
        }

        /**
         * Only notSelected and selected entries change; for any other status the when matches
         * nothing and the list stays as it is.
         */
        private fun select(index: Int) {
            val children = list[index] as Children
            when (children.status) {
                SpecificationStatus.notSelected.key -> {
                    var n = 0
                    val size = list.size
                    // Walks the whole list and leaves notPtional and banned entries alone, so
                    // [selected, notSelected, banned] with index 1 becomes [notSelected, selected,
                    // banned].
                    if (size > 0) do {
                        if (SpecificationStatus.notPtional.key != (list[n] as Children).status && SpecificationStatus.banned.key != (list[n] as Children).status) {
                            val status = if (n == index) SpecificationStatus.selected else SpecificationStatus.notSelected
                            (list[n] as Children).status = status.key
                        }
                    } while (++n < size)
                    // A full refresh is needed because rows other than the tapped one may have
                    // changed status.
                    notifyDataSetChanged()
                }
                SpecificationStatus.selected.key -> {
                    (list[index] as Children).status = SpecificationStatus.notSelected.key
                    // Deselecting changes only this entry, so rebinding the one row is enough.
                    notifyItemChanged(index)
                }
            }
        }

        fun fill(children: Children) {
            // The last entry gets a right inset 1.25 times its left inset, and the first entry
            // gets a 1.25x left inset; if margin8 is 16 px, these are 20 px. A one-entry list only
            // takes the first branch.
            if (list[list.size - 1] == children) {
                val padding = itemView.context.resources.getDimensionPixelOffset(R.dimen.margin8)
                itemView.setPadding(padding, 0, (padding * 1.25f).toInt(), 0)
            } else if (list[0] == children) {
                val padding = (itemView.context.resources.getDimensionPixelOffset(R.dimen.margin8) * 1.25f).toInt()
                itemView.setPadding(padding, 0, 0, 0)
            }
            binding.textName.text = children.name
            val status = SpecificationStatus.toStatus(children.status)
            binding.textName.setBackgroundResource(status.background)
            binding.textName.isSelected = SpecificationStatus.selected.key == children.status
            // Unselected text uses the ff3 colour, while every other status, including banned and
            // notPtional, shows white text over its status background.
            binding.textName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (SpecificationStatus.notSelected.key == children.status) R.color.ff3 else android.R.color.white
                )
            )
            // binding.view holds the strike line drawn by disable and is shown only for notPtional
            // and banned entries.
            when (children.status) {
                SpecificationStatus.notSelected.key -> binding.view.visibility = View.GONE
                SpecificationStatus.notPtional.key -> binding.view.visibility = View.VISIBLE
                SpecificationStatus.banned.key -> binding.view.visibility = View.VISIBLE
                SpecificationStatus.selected.key -> binding.view.visibility = View.GONE
            }
            disable()
        }

        private fun disable() {
            // Measuring with zero specs, which are UNSPECIFIED, yields the text's natural size,
            // even before the row has been laid out.
            binding.textName.measure(0, 0)
            val w = binding.textName.measuredWidth.toDouble()
            val h = binding.textName.measuredHeight.toDouble()
            // The angle is the arcsine of h / hypot(w, h). For example, w = 40 and h = 30 gives 0.6 →
            // about 36.9°.
            val d = Math.toDegrees(Math.asin(h / Math.sqrt(w.pow(2.0) + h.pow(2.0)))).toFloat()
            // mutate gives this row its own drawable state, so changing the angle does not affect
            // other rows that load the same resource.
            val rotateDrawable = (ContextCompat.getDrawable(itemView.context, R.drawable.line_0_d0ff) as RotateDrawable).mutate() as RotateDrawable
            rotateDrawable.fromDegrees = d
            rotateDrawable.toDegrees = d
            // The angle is interpolated between fromDegrees and toDegrees by level; because both
            // are d, any level draws the line at d.
            rotateDrawable.level = 1
            binding.view.background = rotateDrawable
        }
    }

    /**
     * Called after the selection change and the adapter notification, so subclasses see the
     * updated statuses.
     */
    abstract fun onClick(view: View)
}
