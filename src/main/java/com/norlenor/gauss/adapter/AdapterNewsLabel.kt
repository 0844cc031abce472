/*
 * Shows each list entry as a row from item_news_label with the entry's name in textName. Binding
 * runs the base class bind first, then casts the entry to NewsLabel. The view holder also builds a
 * click handler that reads a Territory from the clicked view's tag and, if it names a fragment,
 * starts an activity that hosts that fragment.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemNewsLabelBinding
import com.norlenor.gauss.model.NewsLabel
import com.norlenor.gauss.model.Territory
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import java.io.Serializable

class AdapterNewsLabel(list: MutableList<*>) : FrameAdapter(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_news_label, parent, false)
        return NewsLabelViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is NewsLabelViewHolder) {
            // Every entry must be a NewsLabel, or this cast throws.
            list[position].let { it as NewsLabel }.let { holder.fill(it) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, but onCreateViewHolder ignores the type and always
        // builds a NewsLabelViewHolder.
        return position
    }

    inner class NewsLabelViewHolder(view: View) :
        BindingViewHolder<ItemNewsLabelBinding>(view) {

        fun fill(newsLabel: NewsLabel) {
            binding.textName.text = newsLabel.name
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { view ->
                when (view?.id) {
                    else -> ""
                }
                // The clicked view's tag must hold a Territory, and only a non-null fragment
                // starts the activity.
                val territory: Territory = view.tag as Territory
                territory.fragment?.let {
                    startActivity(it)
                }
            }
        }

        private fun startActivity(fragment: String) {
            // Intention resolves the action string from the context and the "ActivityFragmentVest"
            // key.
            val intent = Intent(Intention.getAction(itemView.context, "ActivityFragmentVest"))
            intent.putExtra("fitsSystemWindows", true)
            intent.putExtra("backgroundColor", itemView.context?.let {
                ContextCompat.getColor(
                    it, android.R.color.white
                )
            } as Serializable?)
            intent.putExtra("fragment", fragment)
            intent.putExtra("keyword", "标题")
            // The extra's key is the fragment name, and its value is the JSON of the list entry at
            // the index given by itemView.id.
            intent.putExtra(fragment, Gson().toJson(list[itemView.id]))
            itemView.context.startActivity(intent)
        }
    }
}
