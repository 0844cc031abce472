/*
 * Loads a product's detail page data and hands it, piece by piece, to the attached
 * ProductDetailsView. pullProductDetails runs one chained RxJava request sequence: details, then
 * comment statistics, then the evaluation category dictionary, then the first page of reviews. It
 * runs network calls on the io scheduler and switches to the main thread before each viewport
 * callback. The statistics from the second request are kept in a local variable for the third
 * stage to read. pullProductReview fetches later review pages alone, and two helpers build sample
 * data from bundled JSON assets.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterText
import com.norlenor.gauss.model.Appraise
import com.norlenor.gauss.model.Banner
import com.norlenor.gauss.model.Dictionary
import com.norlenor.gauss.model.EvaluationStatistics
import com.norlenor.gauss.model.Pagination
import com.norlenor.gauss.model.ProductDetail
import com.norlenor.gauss.model.ProductDetails
import com.norlenor.gauss.model.ShopCart
import com.norlenor.gauss.model.Wordbook
import com.norlenor.gauss.model.WordbookValue
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import com.norlenor.gauss.network.Response as NetworkResponse

class FragmentProductDetailsVm : IviewModel<FragmentProductDetailsVm.ProductDetailsView>() {
    /**
     * Callbacks are invoked on the main thread, each with untyped lists that the view must
     * interpret by position or element type.
     */
    interface ProductDetailsView : IviewModel.Viewport {
        fun productDetails(list: List<*>, productDetail: ProductDetail)

        fun evaluationType(list: List<*>)

        fun evaluation(list: List<*>, isOver: Boolean)
    }

    /**
     * Does nothing when the fragment has no activity; loading is closed only when the final review
     * request succeeds or when any stage errors.
     */
    fun pullProductDetails(fragment: Fragment) {
        // The product id is the first element of a string array extra stored in the activity
        // intent under the fragment's class name.
        fragment.activity?.let { activity ->
            val productId = fragment.javaClass.name.let { key ->
                activity.intent.getStringArrayExtra(key)?.let {
                    it[0]
                }
            }
            // Written by the statistics stage and read by the dictionary stage, so it relies on
            // those stages running in order on one chain.
            var numberCommentStatistics: EvaluationStatistics? = null
            // A missing id still sends a request, using the literal "id".
            remoteApi?.pullProductDetails(productId ?: "id")
                ?.subscribeOn(Schedulers.io())
                ?.let {
                    it.observeOn(AndroidSchedulers.mainThread())
                }
                ?.filter { response ->
                    response.body()?.let { detail ->
                        val banner = mutableListOf<Banner>()
                        // Each image yields one banner using the first element of its data, or
                        // null when the data list is empty.
                        detail.productImagesList?.forEach { images ->
                            banner.add(Banner(images.name,
                                images.response?.data?.let { data -> data.firstOrNull() }))
                        }
                        // The displayed price is the money of the first specification, or null
                        // when there are no specifications.
                        val productDetails = ProductDetails(banner, detail.details,
                            detail.productName, detail.cateName,
                            detail.storeProductSpecList?.firstOrNull()?.money)
                        viewport?.productDetails(separate(productDetails), detail)
                    }
                    // Each filter returns true unconditionally, so filters here act only as
                    // side-effect hooks and never drop an emission.
                    true
                }
                ?.observeOn(Schedulers.io())
                ?.flatMap { remoteApi?.pullCommentStatistics(productId ?: "id")!! }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    // An empty body leaves the statistics null, which later yields "null" counts
                    // in the labels.
                    it.body()?.let { numberStatistics ->
                        numberCommentStatistics = numberStatistics
                    }
                    true
                }
                ?.observeOn(Schedulers.io())
                ?.flatMap { remoteApi?.pullSettlementNotice(Dictionary.evaluate.keyword)!! }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    // Expects at least three dictionary entries, taken in the order good,
                    // secondary, difference, and appends each count in parentheses.
                    it.body()?.let { team ->
                        team.content?.let { content ->
                            content[0].label = String.format("%s(%d)", content[0].label,
                                numberCommentStatistics?.good)
                            content[1].label = String.format("%s(%d)", content[1].label,
                                numberCommentStatistics?.secondary)
                            content[2].label = String.format("%s(%d)", content[2].label,
                                numberCommentStatistics?.difference)
                            val commentType = mutableListOf<AdapterText.Select<Wordbook>>()
                            // The total is null unless good is present, and then missing parts
                            // count as zero. For example, good 5, secondary 2 and difference null
                            // give 7.
                            val number = numberCommentStatistics?.let { statistics ->
                                statistics.good?.let { good ->
                                    good + (statistics.secondary ?: 0) +
                                            (statistics.difference ?: 0)
                                }
                            }
                            // A synthetic "all" entry with zero ids is placed ahead of the
                            // dictionary entries, so the view's list is one longer than the
                            // content.
                            commentType.add(AdapterText.Select(Wordbook(
                                null, 0, 0,
                                String.format("%s(%d)",
                                    activity.getString(R.string.all), number)
                            )))
                            for (value in content) {
                                commentType.add(AdapterText.Select(value))
                            }
                            viewport?.evaluationType(commentType)
                        }
                    }
                    true
                }
                ?.observeOn(Schedulers.io())
                ?.flatMap {
                    // The first review page is requested with the zero-value evaluation type, page
                    // 0 and a page size of 16.
                    remoteApi?.pullProductReview(
                        productId ?: "id",
                        WordbookValue.zero.annotation,
                        0,
                        16)!!
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    it.body()
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Pagination<Appraise>>(activity) {
                    // Loading is closed before RxReply dispatches the response, so the spinner
                    // hides even when the reply is not a success.
                    override fun onNext(response: Response<Pagination<Appraise>>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    override fun onSuccess(pagination: Pagination<Appraise>?) {
                        pagination?.records?.let { records ->
                            val clientRecord = mutableListOf<Any>()
                            for (appraise in records) {
                                clientRecord.add(appraise.toClient())
                            }
                            // isOver is true when a page holds fewer than 16 records. For example,
                            // 16 records mean more may follow, while 9 mean the list is finished.
                            viewport?.evaluation(clientRecord, 16 > clientRecord.size)
                        }
                    }

                    // Lets RxReply handle the error first, then closes loading, since the error
                    // path skips onNext.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    /**
     * Fetches a page of reviews for a chosen category, reading the product id the same way
     * pullProductDetails does.
     */
    fun pullProductReview(fragment: Fragment, evaluationType: String?, page: Int) {
        fragment.activity?.let { activity ->
            val productId = fragment.javaClass.name.let { key ->
                activity.intent.getStringArrayExtra(key)?.let {
                    it[0]
                }
            }
            // A null evaluation type is sent as an empty string, and the page size matches the 16
            // used in the isOver check below.
            remoteApi?.pullProductReview(productId ?: "id", evaluationType ?: "", page, 16)
                ?.subscribeOn(Schedulers.io())
                ?.let {
                    it.observeOn(AndroidSchedulers.mainThread())
                }
                ?.filter {
                    it.body()
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Pagination<Appraise>>(activity) {
                    override fun onNext(response: Response<Pagination<Appraise>>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    override fun onSuccess(pagination: Pagination<Appraise>?) {
                        pagination?.records?.let { records ->
                            val clientRecord = mutableListOf<Any>()
                            for (appraise in records) {
                                clientRecord.add(appraise.toClient())
                            }
                            viewport?.evaluation(clientRecord, 16 > clientRecord.size)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    /**
     * Returns a four-slot list: the banner list, a list of four header strings, an empty list, and
     * the details text (empty when absent). The view depends on this slot order.
     */
    private fun separate(details: ProductDetails?): List<*> {

        val contentDetails = emptyList<Any>().toMutableList()
        contentDetails.add(details?.banner as Any)
        contentDetails.add(listOf<String>().toMutableList().apply {
            add(details?.typeName ?: "类型名")
            add(details?.name ?: "名字")
            // The same price fills both of the last two header strings with two decimals, so 12.5
            // becomes "12.50".
            add(String.format("%.2f", details?.price))
            add(String.format("%.2f", details?.price))
        })
        contentDetails.add(emptyList<Any>().toMutableList())
        contentDetails.add(details?.details ?: "")

        return contentDetails
    }

    /**
     * Parses the bundled productDetails.json asset as a network response and overrides each
     * banner's image and the product name with local values.
     */
    private fun createExampleBanner(fragment: Fragment): ProductDetails {
        val assetName = "productDetails.json"
        val json: String = FileUtils.pullAssetsJson(fragment.context, assetName)
        val response = Gson().fromJson<Any>(
            json, object : TypeToken<NetworkResponse<ProductDetails?>?>() {}.type) as NetworkResponse<ProductDetails>
        val details = response.data as ProductDetails

        details.banner?.run {
            // Banner images cycle through three assets by index modulo 3, so banners 0, 3 and 6
            // share the first image.
            for ((count, value) in withIndex()) {
                when (count % 3) {
                    0 -> value.imageUrl = Resources.getAssets("res/笔袋前.png")
                    1 -> value.imageUrl = Resources.getAssets("res/笔袋后.png")
                    2 -> value.imageUrl = Resources.getAssets("res/笔袋内.png")
                }
            }
        }
        details.name = "笔袋"
        return details
    }

    /**
     * Builds sample shopping carts from the shopCart.json asset and rewrites every commodity's
     * name and image.
     */
    fun createExample(fragment: Fragment): List<ShopCart> {
        val assetName = "shopCart.json"
        val json: String = FileUtils.pullAssetsJson(fragment.context, assetName)
        val response = Gson().fromJson<Any>(
            json, object : TypeToken<NetworkResponse<List<ShopCart?>?>?>() {}.type) as NetworkResponse<List<ShopCart>>
        val list = response.data as List<ShopCart>
        for (shopCart in list) {
            shopCart?.commodity?.run {
                for (index in indices) {
                    // Even-index commodities get the pen name and image, while odd ones get the
                    // pencil-case name and image, so indices 0, 1 and 2 alternate as pen, case,
                    // pen.
                    if (index % 2 == 0) {
                        this[index]?.name = "签字笔"
                        this[index]?.imageUrl = Resources.getAssets("res/签字笔.png")
                    } else {
                        this[index]?.name = "可爱的卡通笔袋"
                        this[index]?.imageUrl = Resources.getAssets("res/笔袋.png")
                    }
                }
            }
        }
        return list
    }
}
