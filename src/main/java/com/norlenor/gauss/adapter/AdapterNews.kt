/*
 * Lists Information news items in a RecyclerView. The base adapter creates the holders for view
 * type 1, and NewsViewHolder handles all other types. Each NewsViewHolder owns a horizontal nested
 * list backed by an AdapterNewsLabel, which is created empty once and refilled on every bind with
 * a single label built from the item. A tap opens a web fragment through the holder's
 * startActivity, passing the item's content as the only argument.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemNewsBinding
import com.norlenor.gauss.model.Information
import com.norlenor.gauss.model.NewsLabel
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

class AdapterNews(list: List<*>) : FrameAdapter(list) {

    override fun getItemViewType(position: Int): Int {
        // Defers to the base adapter; the value decides in onCreateViewHolder whether the base
        // adapter or NewsViewHolder builds the row.
        return super.getItemViewType(position)
    }

    /**
     * The rows and the base adapter's load-more footer.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 rows are built entirely by the base adapter and are not NewsViewHolder, so the
        // bind guard below skips them.
        return if (viewType == 1) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_news, parent, false)
            NewsViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only NewsViewHolder rows at positions inside the list are filled; the element is cast to
        // Information, which throws on any other type.
        if (list.size > position && holder is NewsViewHolder) {
            holder.fill(list[position] as Information)
        }
    }

    inner class NewsViewHolder(view: View) :
        BindingViewHolder<ItemNewsBinding>(view) {
        /**
         * Corner radii of 8 are set on all four corners, with default placeholder and error
         * drawables. The nested adapter and its horizontal layout manager are set up here once, so
         * fill only has to update their data.
         */
        init {
            view.setOnClickListener(initClickListener())
            binding.setFilletLeftTop(8)
            binding.setFilletRightTop(8)
            binding.setFilletRightBottom(8)
            binding.setFilletLeftBottom(8)
            binding.setPlaceHolder(R.drawable.round16_ffc)
            binding.setError(R.drawable.round16_ffc)
            binding.recycler.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recycler.adapter = AdapterNewsLabel(ArrayList<Any>())
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // The clicked view's id is used as the index into the list, so it must match the
                // row position.
                val news = list[it.id] as Information
                // The fragment is always FragmentWeb with the informationDetails string as title.
                // The parameter type allows null, so the extra stored under the fragment class
                // name is a one-element array that may hold a null content.
                startActivity(
                    it.context, "com.norlenor.gauss.ui.main.FragmentWeb",
                    it.context.getString(R.string.informationDetails), news.content
                )
            }
        }

        /**
         * Resolves the action and background colour from the holder's own context but starts the
         * activity from the context passed in. The varargs reach the intent as an array keyed by
         * the fragment name.
         */
        private fun startActivity(
            context: Context, fragment: String, keyword: String, vararg parameter: String?
        ) {
            val intent = Intent(
                Intention.getAction(
                    itemView.context,
                    "ActivityFragmentCover"
                )
            )
            intent.putExtra("fitsSystemWindows", true)
            intent.putExtra(
                "backgroundColor",
                itemView.context?.let { ContextCompat.getColor(it, android.R.color.white) }
            )
            intent.putExtra("fragment", fragment)
            intent.putExtra("keyword", keyword)
            intent.putExtra(fragment, parameter)
            context.startActivity(intent)
        }

        fun fill(news: Information) {
            binding.textName.text = news.title
            binding.url = news.picture
            // A null label shows as empty text here, while the nested list still receives a
            // NewsLabel whose name is that same, possibly null, label.
            binding.textSign.text = StringBuilder(news.label.orEmpty())
            // This local list shadows the adapter's list inside fill; the nested adapter always
            // receives exactly one label per bind.
            val list = ArrayList<NewsLabel>()
            list.add(NewsLabel(name = news.label))
            (binding.recycler.adapter as AdapterNewsLabel).update(list, true)
        }
    }
}
