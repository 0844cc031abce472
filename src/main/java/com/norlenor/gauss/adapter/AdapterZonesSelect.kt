/*
 * Shows a list of Zones in a RecyclerView, each row displaying the item's name, and hands every
 * row tap to the abstract onClick that subclasses supply. FrameAdapter holds the list, and this
 * class's count and bind steps both read from it.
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
import com.norlenor.gauss.databinding.ItemZonesSelectBinding
import com.norlenor.gauss.model.Zones
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterZonesSelect(list: MutableList<*>) : FrameAdapter(list) {

    abstract fun onClick(view: View)

    override fun getItemCount(): Int {
        // Reports one row fewer than the base adapter counts, so a base count of 5 shows 4 rows.
        return super.getItemCount() - 1
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ZonesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_zones_elect, parent, false));
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Binds only when the position lies inside the list and the holder is a ZonesViewHolder.
        // The cast expects every element to be a Zones, and any other type throws
        // ClassCastException.
        if (list!!.size > position && holder is ZonesViewHolder) {
            val `object` = list!![position]
            holder.fill(`object` as Zones)
        }
    }

    inner class ZonesViewHolder(view: View) : BindingViewHolder<ItemZonesSelectBinding>(view) {

        init {
            // The listener is set once when the holder is created, not on each bind, so recycled
            // rows keep it.
            view.setOnClickListener(initClickListener())
        }

        // region 控制
        private fun initClickListener(): View.OnClickListener {
            // Every view id falls to else, so each tap passes the tapped row view to the adapter's
            // onClick.
            return View.OnClickListener { view ->
                when (view?.id) {
                    else -> {
                        onClick(view)
                    }
                }
            }
        }
        // endregion 控制

        public fun fill(zones: Zones) {
            binding.text.text = zones.name
        }
    }

    /**
     * Resolves the action for "ActivityFragmentCover" through Intention and adds display extras.
     * The parameter array is stored under a key equal to the fragment name itself.
     */
    private fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }
}
