/*
 * Lists Zones names as text rows, highlighting the row whose list index equals searchIndex. Every
 * row click is handed to the abstract onClick, which a subclass supplies. Every view type gets a
 * ZonesViewHolder, and the reported item count is one less than the base adapter's count.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemZonesBinding
import com.norlenor.gauss.model.Zones
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterZones(list: MutableList<*>, var searchIndex: Int) : FrameAdapter(list) {

    /**
     * The count is one less than the base count. onBindViewHolder still checks list.size, so a
     * position beyond the list binds nothing.
     */
    override fun getItemCount(): Int = super.getItemCount() - 1

    override fun getItemViewType(position: Int): Int = super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_zones, parent, false)
        return ZonesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (list.size > position)
            if (holder is ZonesViewHolder) holder.fill(list[position] as Zones)
    }

    abstract fun onClick(view: View)

    inner class ZonesViewHolder(view: View) : BindingViewHolder<ItemZonesBinding>(view) {

        init {
            view.setOnClickListener(initClickListener())
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                when (it?.id) {

                }
                // The clicked view is passed on as it is, with no position or zone, so the
                // subclass must work out which row was clicked.
                onClick(it)
            }
        }

        fun fill(zones: Zones) {
            binding.text.text = zones.name
            // Selection is computed at bind time, so rows must be rebound after searchIndex
            // changes. For example, a searchIndex of 2 enlarges the third zone's text to 16dip
            // while the others stay at 12dip. indexOf picks the first equal zone, so duplicates
            // share one index.
            binding.text.isSelected = searchIndex == list.indexOf(zones)
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (binding.text.isSelected) 16f else 12f)
        }

    }

    private fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

}
