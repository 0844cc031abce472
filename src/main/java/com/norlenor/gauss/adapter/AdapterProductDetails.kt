/*
 * Shows a product's details as one RecyclerView list where each row's kind is fixed by its
 * position: a banner, name and prices, attributes, an introduction page, marks, and then one row
 * per evaluation. onCreateViewHolder picks a holder from the view type, and onBindViewHolder casts
 * the list entry at that position to the shape its holder's fill expects. The order and types of
 * the list entries must therefore match these positions exactly. Subclasses supply the two
 * abstract callbacks: onClick is raised when the attributes row is tapped, and evaluationType is
 * raised when a mark is tapped. The holders are inner classes, so they use the outer list, tag and
 * callbacks directly.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentProductDetalisBannerBind
import com.norlenor.gauss.databinding.ProductAttributesBind
import com.norlenor.gauss.databinding.ProductDetailsNameBind
import com.norlenor.gauss.databinding.ProductEvaluationBind
import com.norlenor.gauss.databinding.ProductIntroductionBind
import com.norlenor.gauss.databinding.ProductMarkBind
import com.norlenor.gauss.databinding.ProductPriceBind
import com.norlenor.gauss.model.Banner
import com.norlenor.gauss.model.Children
import com.norlenor.gauss.model.Client
import com.norlenor.gauss.model.Wordbook
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.framework.util.RegularUtils
import com.dornero.widget.recycler.AutoLineFeedLayoutManager
import com.dornero.widget.utils.Printf
import com.zhpan.bannerview.BannerViewPager

/**
 * The list contract is: index 0 a List of Banner, index 1 a List of String (type, name, price,
 * original price), index 2 a list of Children, index 3 a String with a URL or HTML, index 4 the
 * marks, and every later index a Client.
 */
abstract class AdapterProductDetails(list:List<Any>):FrameAdapter(list) {

    companion object{
        /**
         * This is used as the log tag when a banner page is clicked.
         */
        var tag = AdapterProductDetails::class.java.name
    }

    /**
     * View type is the position itself, so positions 0 to 4 each get their own row kind and every
     * later position becomes an evaluation row. The load-more footer after the last row is -1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < list.size) position else -1
    }

    /**
     * MarkViewHolder calls this with the Wordbook held by the tapped mark.
     */
    abstract fun evaluationType(evaluation: Wordbook)
    /**
     * The attributes row's click listener calls this with the clicked view.
     */
    abstract fun onClick(view: View)

    /**
     * Types 0 to 4 each map to one holder, and -1 is delegated to FrameAdapter. Any other value
     * falls to the evaluation holder; for example, position 7 gives type 7 and an
     * EvaluationViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when(viewType){
            0->{
                BannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_details_banner, parent, false))
            }
            1->{
                ProductDetailsNameViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_details_name, parent, false))

            }
            2->{
                ProductAttributesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_attributes, parent, false))
            }
            3->{
                ProductIntroductionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_introduction, parent, false))
            }
            4->{
                MarkViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_mark, parent, false))
            }
            -1->super.onCreateViewHolder(parent, viewType)
            else->{
                EvaluationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_evaluation, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The superclass binds first. Holders not matched below, such as the one it creates for
        // -1, get nothing more here. The generic casts are unchecked, so a wrong element type
        // fails only when the holder reads an element.
        super.onBindViewHolder(holder, position)
        when(holder){
            is BannerViewHolder->holder.fill(list[position] as List<Banner>)
            is ProductDetailsNameViewHolder->holder.fill(list[position] as List<String>)
            is ProductAttributesViewHolder->holder.fill(list[position] as List<*>)
            is ProductIntroductionViewHolder->holder.fill(list[position] as String)
            is MarkViewHolder->holder.fill(list[position] as List<*>)
            is EvaluationViewHolder->holder.fill(list[position] as Client)
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    private fun startActivity(context: Context?, fragment: String, keyword: String, parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) }!!)
        intent.putExtra("rightDrawableRightIcon", R.drawable.icon_spread)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context!!.startActivity(intent)
    }

    //轮播图
    inner class BannerViewHolder(view:View):
        BindingViewHolder<FragmentProductDetalisBannerBind>(view){

        /**
         * This is a horizontal strip of banner thumbnails, found inside binding.refresh. It is
         * assigned in init before any fill call.
         */
        var recycler:RecyclerView

        init {
            // The carousel is configured once per holder, not on every bind.
            initBanner(binding.bannerViewPager as BannerViewPager<Banner>)
            recycler = binding.refresh.findViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            recycler.adapter = object :AdapterImage(ArrayList<Any>()){
                override fun loadUrl(position: Int): String? {
                    // Reads from the strip adapter's own list, so its entries must be the Banner
                    // objects passed in by fill.
                    return ((recycler.adapter as AdapterImage).list[position] as Banner).imageUrl
                }

                override fun onClick(view: View) {

                }
            }
        }

        private fun initBanner(bannerViewPager:BannerViewPager<Banner>){
            // This is a pixel size truncated to Int, and the indicator sizes are multiples of it.
            // For example, 8px gives a radius of 16, slider widths of 16 and 32, a height of 16
            // and a gap of 8. Pages advance every 4000 ms with a 1000 ms scroll.
            val itemSize = itemView.context.resources.getDimension(R.dimen.margin4).toInt()
            bannerViewPager.setIndicatorVisibility(View.VISIBLE)
                .setInterval(4000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setIndicatorSliderColor(ContextCompat.getColor(itemView.context, R.color.ff67b), ContextCompat.getColor(itemView.context, R.color.ff49a69c))
                .setIndicatorSliderRadius(itemSize*2, itemSize*2)
                .setIndicatorSliderWidth(itemSize*2, itemSize*4)
                .setIndicatorHeight(itemSize*2)
                .setIndicatorSliderGap(itemSize*1)
                .setIndicatorGravity(0)
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setScrollDuration(1000)
                .registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }
                })
                .setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                    override fun onPageClick(clickedView: View?, position: Int) {
                        // A page click is only logged here and does not navigate.
                        Printf.outDebug(tag, "%s<<%d".format("onPageClick", position))
                    }
                })
                .setAdapter(object :AdapterCarousel<Banner>(0){
                    // Each Banner is shown by its imageUrl.
                    override fun getImage(template: Banner): String {
                        return template.imageUrl
                    }
                })

        }

        /**
         * The same banners feed both the carousel and the thumbnail strip.
         */
        fun fill(banners:List<Banner>){
            binding.bannerViewPager.create(banners)
            (recycler.adapter as AdapterImage).update(banners, true)
        }

    }

    // 商品名称，优惠价格，
    inner class ProductDetailsNameViewHolder(view:View):
        BindingViewHolder<ProductDetailsNameBind>(view){

        fun fill(list:List<String>){
            // A list with fewer than two entries leaves every text as it was. Otherwise the
            // entries are read as type, name, price and original price, in that order.
            if (1<list.size){
                binding.textType.text = list[0]
                binding.textName.text = list[1]
                // The price string is shown as-is after the currency sign, without reformatting.
                binding.textPrice.text = "%s%s".format(itemView.context.getString(R.string.rmbSign), list[2])
                binding.textOriginalPrice.text = "%s%s".format(itemView.context.getString(R.string.rmbSign), list[3])
                // Assigning flags replaces all paint flags with strike-through plus anti-aliasing.
                binding.textOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }

        private fun initClickListener():View.OnClickListener{
            return View.OnClickListener {view->
                when(view?.id){
                    else->{}
                }
            }
        }
    }

    //属性
    inner class ProductAttributesViewHolder(view:View):
        BindingViewHolder<ProductAttributesBind>(view){

        init {
            // The whole row is clickable, and each tap is forwarded to the outer abstract onClick.
            view.setOnClickListener(initClickListener())
        }

        private fun initClickListener():View.OnClickListener{
            return View.OnClickListener {view->
                when(view?.id){
                    else->{}
                }
                // This runs for every view id, because the when above has only an empty else
                // branch.
                onClick(view)
            }
        }

        fun fill(list:List<*>){
            // Joins the names with "/", so Children named A and B give "A/B". Every entry must be
            // a Children object.
            val builder = StringBuilder()
            for (i in list){
                val children = i as Children
                children.name
                builder.append(children.name)
                builder.append("/")
            }
            // Removes the trailing slash. An empty list leaves the builder empty, so the text is
            // set to null and cleared.
            binding.textSpecification.text = if (0<builder.length)builder.deleteCharAt(builder.length-1).toString() else null
        }
    }

    inner class ProductPriceViewHolder(view:View):
        BindingViewHolder<ProductPriceBind>(view){

        fun fill(price:Double){
            binding.textPrice.text = "%s%.2f".format(itemView.context.getString(R.string.rmbSign), price)
        }

        private fun initClickListener():View.OnClickListener{
            return View.OnClickListener {view->
                when(view?.id){
                    else->{}
                }
            }
        }
    }

    //商品介绍
    inner class ProductIntroductionViewHolder(view:View):
        BindingViewHolder<ProductIntroductionBind>(view){

        init {
            // The WebView settings are applied once per holder, before any content loads.
            with(binding.webView.settings){
                javaScriptEnabled = true//是否使用JavaScript脚本功能
                setSupportZoom(true)//是否允许系统缩放
                builtInZoomControls = false//启用或禁用内置缩放机制
                useWideViewPort = true
            }
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing it to another app.
            binding.webView.webViewClient = WebViewClient()
        }

        fun fill(webUrl:String){
            // An empty string is a no-op, so any previously loaded page stays visible.
            if (webUrl.isEmpty())return
            if (RegularUtils.isHttpUrl(webUrl)){
                binding.webView.loadUrl(webUrl)
            }else{
                // Text that is not an http URL is treated as HTML markup and loaded as UTF-8 with
                // a null base URL.
                binding.webView.loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null)
            }
        }

    }

    //商品评价
    inner class EvaluationViewHolder(view:View):
        BindingViewHolder<ProductEvaluationBind>(view){

        init {
            // Review images are laid out in a vertical grid three columns wide.
            binding.recycler.layoutManager = GridLayoutManager(view.context, 3, RecyclerView.VERTICAL, false)
            binding.recycler.adapter = object :AdapterImage(ArrayList<String>()){
                override fun loadUrl(position: Int): String? {
                    return itemView?.tag?.let {
                        (it as Client).images?.get(position)
                    }
                }

                override fun onClick(view: View) {

                }

            }
        }

        fun fill(client:Client){
            // The avatar is cropped to a circle. The round drawable shows while it loads and stays
            // if the load fails.
            Glide.with(binding.image.context)
                .load(client.avatar)
                .placeholder(R.drawable.round16_ffc)
                .error(R.drawable.round16_ffc)
                .centerCrop()
                .apply(RequestOptions.circleCropTransform())
                .into(binding.image)

            binding.textName.text = client.name
            binding.textTime.text = client.time
            binding.textComment.text = client.comment

            (binding.recycler.adapter as AdapterImage).update(client.images, true)
        }

    }

    //商品标记
    inner class MarkViewHolder(view:View):
        BindingViewHolder<ProductMarkBind>(view){
        init {
            // The marks are shown by a text adapter whose items wrap Wordbook values.
            binding.recycler.layoutManager = AutoLineFeedLayoutManager()
            binding.recycler.adapter = object :AdapterText<Wordbook>(ArrayList()){
                override fun text(generic: Wordbook): String {
                    // The label is formatted with "%s", so a null label shows as the text "null".
                    return "%s".format(generic.label)
                }

                // The adapter's list holds AdapterText.Select wrappers, so the tapped entry is
                // unwrapped. A null generic raises no callback.
                override fun onClick(index: Int) {
                    ((binding.recycler?.adapter as AdapterText<AdapterText.Select<Wordbook>>).list[index] as AdapterText.Select<Wordbook>).generic?.let {
                        evaluationType(it)
                    }
                }
            }
        }

        /**
         * The row 4 entry is handed unchanged to the text adapter's update.
         */
        fun fill(list:List<*>){
            (binding.recycler.adapter as AdapterText<*>).update(list, true)
        }

    }
}
