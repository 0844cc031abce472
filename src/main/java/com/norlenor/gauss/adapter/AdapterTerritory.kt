/*
 * Shows territory tiles, each an image with a name and rounded corners, and opens a page chosen by
 * the tile's type when tapped. Binding casts each entry to Territory, and fill sets the image url
 * and the name label. The click handler reads the Territory from the tapped view's tag, then
 * builds an intent for the ActivityFragmentVest action carrying the target fragment's class name,
 * a keyword and type-specific parameters. Brand tiles pass a Brand serialized with Gson, commodity
 * tiles pass id, type, image and name, and news tiles pass the id as a single value.
 */
package com.norlenor.gauss.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentItemTerritoryBind
import com.google.gson.Gson
import com.norlenor.gauss.model.Brand
import com.norlenor.gauss.model.Territory
import com.norlenor.gauss.model.TerritoryType
import com.dornero.framework.adapter.FrameAdapter
import java.io.Serializable

class AdapterTerritory(list: List<*>) : FrameAdapter(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_territory, parent, false)
        return TerritoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is TerritoryViewHolder) {
            val any = list[position]
            holder.fill(any as Territory)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The count is list.size, so positions handed to onBindViewHolder stay inside the list while
     * it is unchanged.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    inner class TerritoryViewHolder(view: View) : BindingViewHolder<FragmentItemTerritoryBind>(view) {
        init {
            val listener = initClickListener()
            view.setOnClickListener(listener)

            // One dimension, truncated to whole pixels, rounds all four corners, and the same
            // rounded drawable serves as both placeholder and error image.
            val angle = itemView.context.resources.getDimension(R.dimen.margin16).toInt()
            binding.filletLeftTop = angle
            binding.filletRightTop = angle
            binding.filletRightBottom = angle
            binding.filletLeftBottom = angle
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // Taps on a view with no tag are ignored; a tag that is not a Territory makes the
                // cast throw.
                val tag = it.tag ?: return@OnClickListener
                val territory = tag as Territory
                // A type matching none of the three keys does nothing.
                when (territory.type) {
                    TerritoryType.brand.key -> {
                        val brandName = territory.name
                        // The id is converted with toIntOrNull below: "12" becomes 12, while a
                        // non-numeric or null id gives a null Brand id in the JSON.
                        val brandId = territory.id
                        val brandIcon = territory.imageUrl
                        // The brand shop reads a Brand as JSON, as AdapterBrand sends it.
                        val brandIntro = Gson().toJson(Brand(brandId?.toIntOrNull(), brandIcon, brandName))
                        startActivity("com.norlenor.gauss.ui.main.FragmentBrandsShop", brandName, brandIntro)
                    }

                    TerritoryType.commodity.key -> {
                        val productName = territory.name
                        val productId = territory.id
                        // Only the commodity branch reaches here, so this is the commodity key as
                        // a string.
                        val productType = territory.type.toString()
                        val productIcon = territory.imageUrl
                        val productIntro = territory.name
                        startActivity("com.norlenor.gauss.ui.main.FragmentGoods", productName, productId, productType, productIcon, productIntro)
                    }

                    TerritoryType.news.key -> {
                        val intent = Intent(com.dornero.framework.Intention.getAction(itemView.context, "ActivityFragmentVest"))
                        intent.putExtra("fitsSystemWindows", true)
                        intent.putExtra("backgroundColor", ContextCompat.getColor(itemView.context, android.R.color.white))
                        intent.putExtra("fragment", "com.norlenor.gauss.ui.main.FragmentNews")
                        intent.putExtra("keyword", territory.name)
                        // Unlike the helper below, the news id is put as a single value rather
                        // than inside an array.
                        intent.putExtra("com.norlenor.gauss.ui.main.FragmentNews", territory.id)
                        itemView.context.startActivity(intent)
                    }
                }
            }
        }

        fun fill(territory: Territory) {
            binding.url = territory.imageUrl
            binding.textKeyword.text = territory.name
        }

        private fun startActivity(fragment: String, keyword: String?, vararg parameter: String?) {
            val intent = Intent(com.dornero.framework.Intention.getAction(itemView.context, "ActivityFragmentVest"))
            intent.putExtra("fitsSystemWindows", true)
            val context = itemView.context
            // The color is boxed and put as a Serializable; it would be null only if the item view
            // had no context.
            intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)
            intent.putExtra("fragment", fragment)
            intent.putExtra("keyword", keyword)
            // All parameters go as one array under the fragment class name, and nulls such as a
            // missing image url keep their slots.
            intent.putExtra(fragment, parameter)
            itemView.context.startActivity(intent)
        }
    }
}
