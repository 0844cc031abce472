/*
 * Feeds a home-screen RecyclerView from a mixed list whose row order fixes the layout. Row 0 is a
 * List<Banner> shown in an auto-playing carousel, row 1 is a List<Territory> in a four-column
 * grid, and row 2 is a best-goods layout. Each later row is a Merchandise shown as a two-column
 * brand grid or a horizontal strip. Because getItemViewType returns the position,
 * onCreateViewHolder picks each holder from the row's index or data, and onBindViewHolder casts
 * the same entry and hands it to that holder's fill. Navigation goes through the two startActivity
 * overloads, which build intents for a fragment host.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.HomeItemBannerBind
import com.norlenor.gauss.databinding.HomeItemStationeryBind
import com.norlenor.gauss.databinding.HomeItemTerritoryBind
import com.norlenor.gauss.databinding.ItemBestGoodsBinding
import com.norlenor.gauss.databinding.ItemBrandsBinding
import com.norlenor.gauss.databinding.ItemHorizontalBinding
import com.norlenor.gauss.model.Banner
import com.norlenor.gauss.model.BannerType
import com.norlenor.gauss.model.Brand
import com.norlenor.gauss.model.Goods
import com.norlenor.gauss.model.Merchandise
import com.norlenor.gauss.model.MerchandiseType
import com.norlenor.gauss.model.Territory
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.widget.recycler.DividerItemDecoration
import com.dornero.widget.recycler.LayoutManagerSuperimpose
import com.dornero.widget.utils.Printf
import com.zhpan.bannerview.BannerViewPager

/**
 * function receives the id of a horizontal row's item view and the Int that row's AdapterRes
 * reports. list must hold a List<Banner> at 0, a List<Territory> at 1 and Merchandise entries from
 * 3 on, or the casts below throw.
 */
class AdapterHome(list: List<*>, val function: (Int,Int) -> Unit) : FrameAdapter(list) {

    companion  object{
        /**
         * Used as the log tag for the banner click debug output.
         */
        var tag:String = AdapterHome::class.java.name
    }

    inner class BannerViewHolder(view: View) : BindingViewHolder<HomeItemBannerBind>(view) {
        init {
            // The cast is unchecked. Each position has its own view type, so this setup runs once
            // per banner row rather than on every bind.
            initBanner(binding.bannerViewPager as BannerViewPager<Banner>)
        }

        private fun initBanner(bannerViewPager: BannerViewPager<Banner>) {
            // Pages advance every 4000 ms and loop, each scroll takes 1000 ms, and the indicator
            // uses R.color.ffd8 together with white.
            bannerViewPager.setIndicatorVisibility(View.VISIBLE)
                .setInterval(4000)
                .setCanLoop(true)
                .setAutoPlay(true)

                .setIndicatorSliderColor(
                    ContextCompat.getColor(itemView.context, R.color.ffd8),
                    ContextCompat.getColor(itemView.context, android.R.color.white)
                )
                .setIndicatorSliderRadius(6, 6)
                .setIndicatorSliderGap(10)
                .setIndicatorGravity(0)
                .setIndicatorSlideMode(0)
                .setIndicatorStyle(0)
                .setScrollDuration(1000)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }
                })
                .setOnPageClickListener { clickedView, position ->

                    Printf.outDebug(tag, String.format("onPageClick<<%d",position))

                    // the banner list is always the first entry of the adapter data
                    val list = this@AdapterHome.list[0] as List<Banner>
                    // position is the carousel page index, so it indexes the same List<Banner>
                    // that fill handed to the pager.
                    val banner = list[position]
                    if(clickedView==null)return@setOnPageClickListener
                    if(clickedView.context==null)return@setOnPageClickListener
                    val context=clickedView.context
                    // A missing type is treated as 0, so such a banner opens something only if one
                    // of the BannerType keys is 0.
                    val type = banner.type ?: 0
                    //跳往活动
                    if (type == BannerType.activity.key) {
                        // Opens FragmentMatchTab with the localized match string as keyword. The
                        // banner id is stored under the fragment class name.
                        startActivity(
                            itemView.context,
                            "com.norlenor.gauss.ui.main.FragmentMatchTab",
                            context.getString(R.string.match),
                            banner.id
                        )


                    } else if (type == BannerType.web.key) {

                        // Uses the six-argument overload. The "title" extra is null and
                        // banner.title goes into "keyword". The link is wrapped in a one-element
                        // array, with an empty string when it is null.
                        startActivity(
                            "ActivityFragmentCover", itemView.context,
                            "com.norlenor.gauss.ui.main.FragmentWeb",
                            null,
                            banner.title, arrayOf(banner.link?:"")
                        )


                    }

                }
                .setAdapter(object : AdapterCarousel<Banner>(16) {
                    // Each carousel page loads its image from the banner's imageUrl.
                    override fun getImage(template: Banner): String = template.imageUrl
                })
        }

        fun fill(banners: List<Banner>) {
            // create is called on every bind, giving the pager the current banner list.
            binding.bannerViewPager.create(banners)
        }

    }

    inner class TerritoryViewHolder(view: View) : BindingViewHolder<HomeItemTerritoryBind>(view) {

        init {
            // Four territories per row. The adapter starts empty and receives its data from fill.
            binding.recycler.layoutManager = GridLayoutManager(itemView.context, 4, RecyclerView.VERTICAL, false)
            binding.recycler.adapter = AdapterTerritory(arrayListOf<Any>())
        }

        private fun initClickListener() = View.OnClickListener {
            when (it?.id) {
            }
        }



        fun fill(territory: List<Territory>) {
            // The adapter was installed in init, so the non-null assertion and cast hold for this
            // holder.
            val adapter = binding.recycler.adapter!! as AdapterTerritory
            adapter.update(territory, true)
        }
    }



    inner class BrandViewHolder(view: View) : BindingViewHolder<ItemBrandsBinding>(view) {

        init {
            initClickListener()

            // Two brands per row, spaced by a transparent divider sized from margin8.
            binding.recycler.layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.VERTICAL, false)
            binding.recycler.context?.let {
                val space = it.resources.getDimension(R.dimen.margin8)
                binding.recycler.addItemDecoration(DividerItemDecoration(it, 1F, 0.5F, 1, (space / 1).toInt(), ContextCompat.getColor(it,android.R.color.transparent)))
            }
            // Starts empty; fill replaces the contents with converted brands.
            binding.recycler.adapter = AdapterBrand(arrayListOf<Any>(), false)
        }

        private fun initClickListener() = View.OnClickListener { c ->
            when (c?.id) {

            }
            val brand = itemView.tag as Brand
            itemView.tag?.let {
                startActivity(c.context, "com.norlenor.gauss.ui.main.FragmentBrandsShop", brand.name?:"", Gson().toJson(itemView.tag))
            }
        }

        fun fill(brands: Merchandise) {
            val list = mutableListOf<Brand>()

            // Each Merchandise item is converted with toBrand. A null list leaves the local list
            // empty, and the adapter is still updated with it.
            brands.list?.forEach {
                list.add(it.toBrand())
            }
            val adapter = binding.recycler.adapter!! as AdapterBrand
            adapter.update(list, true)
        }
    }

    inner class HotGoodsViewHolder(view: View) : BindingViewHolder<ItemBestGoodsBinding>(view)


    inner class HorizontalViewHolder(view: View) : BindingViewHolder<ItemHorizontalBinding>(view) {

        init {
            // Items are laid out horizontally by LayoutManagerSuperimpose. The spacing is margin4
            // halved, for example 8 px becomes 4.
            binding.recycler.layoutManager = LayoutManagerSuperimpose(RecyclerView.HORIZONTAL)
            binding.recycler.context?.let {
                val space = it.resources.getDimension(R.dimen.margin4)
                binding.recycler.addItemDecoration(DividerItemDecoration(it, 1F, 0.5F, 1, (space / 2).toInt(), ContextCompat.getColor(it,android.R.color.transparent)))
            }

            // AdapterRes calls back with an Int, which is forwarded to the outer function together
            // with this row's itemView id.
            binding.recycler.adapter = AdapterRes(arrayListOf<Any>()) {
                this@AdapterHome.function.invoke(itemView.id,it)
            }
        }

        private fun initClickListener() = View.OnClickListener { c ->
                when(c?.id){

                }
                val goods = c.tag as Goods
                goods.name?.let {
                    startActivity(c.context, "com.norlenor.gauss.ui.main.FragmentProductDetails", it, Gson().toJson(goods))
                }
            }


        fun fill(res: Merchandise) {
            // Clears any fling listener left on the recycler before the new items are handed over.
            binding.recycler.onFlingListener = null
            val adapter = binding.recycler.adapter!! as AdapterRes
            // res.list is passed through unchanged, including when it is null.
            adapter.update(res.list, true)
        }
    }

    inner class StationeryViewHolder(view: View) : BindingViewHolder<HomeItemStationeryBind>(view) {

        init {
            view.setOnClickListener(initClickListener())
        }

        private fun initClickListener() = View.OnClickListener {
            when (it?.id) {
            }
            val goods = it.tag as Goods
            goods.name?.let { n ->
                startActivity(
                    it.context,
                    "com.norlenor.gauss.ui.main.FragmentProductDetails", n, Gson().toJson(goods)
                )
            }
        }


        fun fill(goods: Goods) {
            binding.url = goods.imageUrl
            binding.textName.text = goods.name
            // Formats the price to two decimals after the rmbSign string; for example, 12.5
            // becomes the sign followed by "12.50".
            binding.textPrice.text = String.format("%s%.2f", binding.textPrice.context.getString(R.string.rmbSign), goods.price)
        }
    }

    override fun getItemCount(): Int = super.getItemCount()

    /**
     * For rows, viewType equals the position, so 0, 1 and 2 map to fixed layouts and -1 is left to
     * FrameAdapter. Any other value reads list[viewType] as a Merchandise. For example, if list[3]
     * has type MerchandiseType.brand.key, position 3 gets a BrandViewHolder, and any other type
     * gets a HorizontalViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> BannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_banner, parent, false))
            1 -> TerritoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_territory, parent, false))
            2 -> HotGoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_best_goods, parent, false))
            -1 -> super.onCreateViewHolder(parent, viewType)
            else -> if ((list[viewType] as Merchandise).type == MerchandiseType.brand.key) {
                BrandViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_brands, parent, false)
                )
            } else {
                HorizontalViewHolder(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(R.layout.item_horizontal, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // FrameAdapter's own binding runs first. The when then fills only the holder kinds it
        // lists, so HotGoodsViewHolder receives no data here.
        super.onBindViewHolder(holder, position)
        when (holder) {
            is BannerViewHolder -> {
                val banner = list[position] as List<Banner>
                holder.fill(banner)
            }
            is TerritoryViewHolder -> {
                val territory = list[position] as List<Territory>
                holder.fill(territory)
            }
            is BrandViewHolder -> {
                val brands = list[position] as Merchandise
                holder.fill(brands)
            }

            is HorizontalViewHolder -> {
                val merchandise = list[position] as Merchandise
                holder.fill(merchandise)
            }
        }
    }

    /**
     * Every position gets its own view type, so no holder is ever reused for another row, and
     * onCreateViewHolder can read list[viewType] to inspect that row's data when deciding which
     * holder to build. The load-more footer after the last row is -1.
     */
    override fun getItemViewType(position: Int): Int = if (position < list.size) position else -1

    /**
     * 跳页
     */
    fun startActivity(context:Context,fragment: String?, keyword:String?, parameter:String?) {
        // The action comes from Intention.getAction for "ActivityFragmentCover". The intent also
        // asks for fitsSystemWindows and a white background.
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        // The parameter is keyed by the fragment class name, so the receiving side looks it up
        // under that same name.
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    fun startActivity(action:String,context:Context,fragmentStr: String?,back:String?, title:String?,parameter:Array<String>){
        // Same intent shape as the four-argument overload, but with a caller-chosen action name.
        // back goes into "title", title goes into "keyword", and the parameter array is keyed by
        // fragmentStr.
        val intent = Intent(Intention.getAction(context, action))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)
        intent.putExtra(fragmentStr, parameter)
        context.startActivity(intent)

    }


}
