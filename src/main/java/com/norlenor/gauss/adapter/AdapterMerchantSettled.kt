/*
 * Shows a list of Wordbook entries as text rows with single selection. Tapping a row selects that
 * entry, clears the select flag on every other entry and refreshes the whole list so each row
 * redraws its selected state. The holder's click listener passes the tapped view's id into select
 * as a list index. On every bind, fill copies the label and the flag into the row. Unlike the
 * other adapters it keeps the default view type, so holders are recycled across rows.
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
import com.norlenor.gauss.databinding.ItemMerchantSettledBind
import com.norlenor.gauss.model.Wordbook
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

class AdapterMerchantSettled constructor(list: MutableList<*>) : FrameAdapter(list) {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MerchantSettledViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_merchant_settled,
                parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is MerchantSettledViewHolder) {
            // Every element must be a Wordbook; otherwise this cast throws ClassCastException.
            val merchantSettled = list[position] as Wordbook
            holder.fill(merchantSettled)
        }
    }

    private fun startActivity(context: Context, fragment: String, keyword: String, parameter: String) {
        context.startActivity(Intent(Intention.getAction(context, "ActivityFragmentCover")).apply {
            putExtra("fitsSystemWindows", true)
            putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
            putExtra("rightDrawableRightIcon", R.drawable.icon_spread)
            putExtra("fragment", fragment)
            putExtra("keyword", keyword)
            putExtra(fragment, parameter)
        })
    }

    private fun skipActivity(context: Context, fragment: String, keyword: String, vararg parameter: String
    ) {
        context.startActivity(Intent(Intention.getAction(context, "ActivityFragmentCover")).apply {
            putExtra("fitsSystemWindows", true)
            putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
            putExtra("fragment", fragment)
            putExtra("keyword", keyword)
            putExtra(fragment, parameter)
        })
    }

    inner class MerchantSettledViewHolder(itemView: View) :
        FrameAdapter.BindingViewHolder<ItemMerchantSettledBind>(itemView) {

        init {
            itemView.setOnClickListener(onClickListener())
        }

        fun onClickListener() =
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val viewId = view?.id
                    // View.getId never returns null, so this condition reduces to a non-null view
                    // whose id is not R.id.text. That id is then taken as the list index.
                    if ((null == viewId || viewId != R.id.text) && null != view) {
                        select(view.id)
                    }
                }
            }

        // Marks only the entry at index as selected
        fun select(index: Int) {
            // An index outside the list throws at this lookup.
            val merchantSettled = list[index] as Wordbook
            // Tapping an already selected entry does nothing and avoids a full refresh. For
            // example, flags false, true, false with index 2 become false, false, true.
            if (!merchantSettled.select) {
                for ((_index, _merchantSettled) in list.withIndex()) {
                    (_merchantSettled as Wordbook).select = index == _index
                }
                // Rebinds every row so that fill can update isSelected on each one.
                notifyDataSetChanged()
            }
        }

        fun fill(merchantSettled: Wordbook) {
            // Both fields are written on every bind, so a recycled holder never keeps another
            // row's label or selected state.
            binding.text.text = merchantSettled.label
            binding.text.isSelected = merchantSettled.select
        }
    }
}
