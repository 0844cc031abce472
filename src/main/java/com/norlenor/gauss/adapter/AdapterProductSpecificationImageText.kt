/*
 * Shows specification options as rows with an image and a name, with rounded corners, and lets a
 * tap select one entry while clearing the other selectable ones. Rows are bound from Children
 * entries through fill(Children), which sets image, text, colours and overlay visibility from each
 * entry's status. A tap looks up the entry through the clicked view's id, rewrites statuses in
 * place in the shared list, asks the adapter to rebind, and then hands the view to the subclass's
 * onClick. A second fill overload binds a Specification instead and reads its select field in
 * place of status.
 */
package com.norlenor.gauss.adapter

import android.graphics.drawable.RotateDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemProductSpecificationImageTextBind
import com.norlenor.gauss.model.Children
import com.norlenor.gauss.model.Specification
import com.norlenor.gauss.model.SpecificationStatus
import com.dornero.framework.adapter.FrameAdapter
import kotlin.math.pow

abstract class AdapterProductSpecificationImageText(list: List<*>) : FrameAdapter(list) {
    /**
     * Reports one row fewer than FrameAdapter counts for the same list, so at least one trailing
     * entry gets no row.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductSpecificationHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_specification_image_text, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every entry is cast to Children here, so fill(Specification) is never reached from
        // binding.
        if (list.size > position && holder is ProductSpecificationHolder) holder.fill(list[position] as Children)
    }

    override fun getItemViewType(position: Int): Int {
        // A distinct view type per position stops RecyclerView from reusing one position's holder
        // at another.
        return position
    }

    inner class ProductSpecificationHolder(view: View) : FrameAdapter.BindingViewHolder<ItemProductSpecificationImageTextBind>(view) {
        init {
            view.setOnClickListener(initClickListener())
            // All four corner radii are set to the same margin4 size, converted to whole pixels by
            // truncation.
            val px = itemView.context.resources.getDimension(R.dimen.margin4).toInt()
            binding.filletLeftTop = px
            binding.filletRightTop = px
            binding.filletRightBottom = px
            binding.filletLeftBottom = px
        }

        private fun initClickListener() = View.OnClickListener {
            // Unlike the text-only adapter, this adapter does not skip banned entries on tap:
            // select leaves them unchanged, but onClick still fires for them.
            val position: Int? = it?.id
            select(position!!)
            onClick(it)
        }

        /**
         * Only notSelected and selected entries change; notPtional and banned taps leave the list
         * untouched.
         */
        private fun select(index: Int) {
            val children = list[index] as Children
            when (children.status) {
                SpecificationStatus.notSelected.key -> {
                    var n = 0
                    val size = list.size
                    // Every entry except notPtional and banned is reset, and only index becomes
                    // selected; [notSelected, selected, notPtional] tapped at 0 becomes [selected,
                    // notSelected, notPtional].
                    if (size > 0) do {
                        if (SpecificationStatus.notPtional.key != (list[n] as Children).status && SpecificationStatus.banned.key != (list[n] as Children).status) {
                            val status = if (n == index) SpecificationStatus.selected else SpecificationStatus.notSelected
                            (list[n] as Children).status = status.key
                        }
                    } while (++n < size)
                    // Other rows may have lost their selection, so the whole list is rebound.
                    notifyDataSetChanged()
                }
                SpecificationStatus.selected.key -> {
                    (list[index] as Children).status = SpecificationStatus.notSelected.key
                    // Only the tapped row changes when deselecting, so a single-item refresh is
                    // enough.
                    notifyItemChanged(index)
                }
            }
        }

        fun fill(specification: Specification) {
            // Equality with the first or last list element picks the inset; if margin8 is 16 px,
            // the last row gets 20 px left and 24 px right, and the first row gets margin12 on the
            // left only.
            if (list[list.size - 1] == specification) {
                val padding = itemView.context.resources.getDimensionPixelOffset(R.dimen.margin8)
                itemView.setPadding((padding * 1.25f).toInt(), 0, (padding * 1.5f).toInt(), 0)
            } else if (list[0] == specification) {
                val padding = itemView.context.resources.getDimensionPixelOffset(R.dimen.margin12)
                itemView.setPadding(padding, 0, 0, 0)
            }
            binding.url = specification.imageUrl
            binding.textName.text = specification.name
            SpecificationStatus.toStatus(specification.select)

            // Image and text share one selected flag, so both switch their selected drawable and
            // colour state together.
            val selected = SpecificationStatus.selected.key == specification.select
            binding.textName.isSelected = selected
            binding.image.isSelected = selected
            val notPtional = SpecificationStatus.notPtional.key == specification.select
            // Both overlays are shown only for notPtional; a Specification in any other state,
            // including banned, shows no overlay.
            binding.view.visibility = if (notPtional) View.VISIBLE else View.GONE
            binding.viewBackground.visibility = if (notPtional) View.VISIBLE else View.GONE
        }

        fun fill(children: Children) {
            // Uses the same edge insets as fill(Specification), so rows look the same whichever
            // overload binds them.
            if (list[list.size - 1] == children) {
                val padding = itemView.context.resources.getDimensionPixelOffset(R.dimen.margin8)
                itemView.setPadding((padding * 1.25f).toInt(), 0, (padding * 1.5f).toInt(), 0)
            } else if (list[0] == children) {
                val padding = itemView.context.resources.getDimensionPixelOffset(R.dimen.margin12)
                itemView.setPadding(padding, 0, 0, 0)
            }
            binding.url = children.imagePath
            binding.textName.text = children.name
            SpecificationStatus.toStatus(children.status)
            binding.image.isSelected = SpecificationStatus.selected.key == children.status
            binding.textName.isSelected = SpecificationStatus.selected.key == children.status
            // Unselected entries use the ff6 colour, and every other status uses ff49a69c.
            binding.textName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (SpecificationStatus.notSelected.key == children.status) R.color.ff6 else R.color.ff49a69c
                )
            )
            // banned and notPtional both show the overlay and the background overlay; selected and
            // notSelected hide both.
            when (children.status) {
                SpecificationStatus.notSelected.key -> {
                    binding.view.visibility = View.GONE
                    binding.viewBackground.visibility = View.GONE
                }
                SpecificationStatus.notPtional.key -> {
                    binding.view.visibility = View.VISIBLE
                    binding.viewBackground.visibility = View.VISIBLE
                }
                SpecificationStatus.banned.key -> {
                    binding.view.visibility = View.VISIBLE
                    binding.viewBackground.visibility = View.VISIBLE
                }
                SpecificationStatus.selected.key -> {
                    binding.view.visibility = View.GONE
                    binding.viewBackground.visibility = View.GONE
                }
            }
        }

        private fun disable() {
            binding.image.measure(0, 0)
            val w = binding.image.measuredWidth.toDouble()
            val h = binding.image.measuredHeight.toDouble()
            val d = Math.toDegrees(h / Math.sqrt(w.pow(2.0) + h.pow(2.0))).toFloat()
            val rotateDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.line_0_d0ff) as RotateDrawable
            rotateDrawable.fromDegrees = d
            rotateDrawable.toDegrees = d
            rotateDrawable.level = 1
            binding.view.background = rotateDrawable
        }
    }

    /**
     * Receives the tapped row's view after select has already changed the shared list and notified
     * the adapter.
     */
    abstract fun onClick(view: View)
}
