/*
 * Loads a brand's goods page by page and passes the results, the cart item count and add-to-cart
 * outcomes to a BrandsShopView. The brand comes from the host activity's intent as JSON, stored as
 * the first element of a string-array extra keyed by the fragment's class name. Each request runs
 * on the io scheduler and is delivered on the main thread to an RxReply subscriber. That
 * subscriber closes the loading indicator on every response and on error, and forwards the
 * unwrapped result to onSuccess. Pages hold 16 items, and a shorter page tells the view that the
 * list has ended.
 */
package com.norlenor.gauss.ui.main

import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Brand
import com.norlenor.gauss.model.Goods
import com.norlenor.gauss.model.Goods0
import com.norlenor.gauss.model.Pagination
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Response

class FragmentBrandsShopVm : IviewModel<FragmentBrandsShopVm.BrandsShopView>() {

    /**
     * Requires the intent extra to be present: with no activity, intent or extra the JSON is null,
     * Gson returns null for it, and the non-null cast throws.
     */
    fun getBrand(fragment: Fragment): Brand {
        val json = fragment.activity?.intent?.getStringArrayExtra(fragment::class.java.name)?.get(0)
        return Gson().fromJson<Brand>(json, object : TypeToken<Brand>() {}.type) as Brand
    }

    /**
     * Runs two requests in a row. The cart fetch only refreshes the cart badge through a filter
     * that always passes. The chain then switches back to io, and flatMap replaces the cart
     * response with the brand's goods request for the given category and keyword.
     */
    fun pullGoods(fragment: Fragment, specyId: String?, keyword: String?, page: Int) {
        // A detached fragment makes this return silently, with no request and no closeLoading
        // call.
        val context = fragment.activity ?: return
        remoteApi
                ?.pullShopCart()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { response ->
                    response.body()?.apply {
                        // Totals the product entries across all cart groups; for example, groups
                        // holding 3 and 1 products report 4, and a group whose list is null counts
                        // as 0.
                        viewport?.shopCart(
                                sumOf { it.productInfoList?.size ?: 0 }
                        )
                    }

                    // Always true, so the goods request follows whether or not the cart body was
                    // present.
                    return@filter true
                }?.observeOn(Schedulers.io())
                ?.flatMap { response ->
                    return@flatMap remoteApi?.pullGoods(
                            specyId,
                            getBrand(fragment).id?.toString().orEmpty(),
                            keyword,
                            page,
                            16
                    )!!
                }?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { response ->
                    val body = response.body()

                    return@filter true
                }?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Pagination<Goods0>>(context) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                    override fun onSuccess(result: Pagination<Goods0>?) {
                        result?.run {
                            val data = ArrayList<Goods>()
                            records?.forEach {
                                data.add(it.toGoods())
                            }
                            // isOver is true when fewer than 16 converted items arrive. Ten
                            // records give true; exactly 16 give false, so the view may ask for
                            // another page. Null records give an empty list and true.
                            viewport?.goods(data, 16 > data.size)
                        }
                    }

                    // Loading closes before RxReply handles the response, so it also closes when
                    // the response is then turned into an error.
                    override fun onNext(response: Response<Pagination<Goods0>>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }
                })
    }

    /**
     * Fetches a later page for the same brand with no category filter and skips the cart refresh.
     * It parses the brand inline, with the same precondition as getBrand.
     */
    fun pullGoodsMore(fragment: Fragment, keyword: String, page: Int) {
        val activity = fragment.activity ?: return

        val json = activity.intent.getStringArrayExtra(fragment::class.java.name)?.get(0)
        val brand = Gson().fromJson<Brand>(json, object : TypeToken<Brand>() {}.type) as Brand
        remoteApi
                ?.pullGoods(
                        "",
                        brand.id?.toString() ?: "",
                        keyword,
                        page,
                        16
                )?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { response ->


                    return@filter true
                }?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Pagination<Goods0>>(activity) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                    override fun onSuccess(result: Pagination<Goods0>?) {
                        result?.run {
                            val data = ArrayList<Goods>()
                            records?.forEach {
                                data.add(it.toGoods())
                            }
                            viewport?.goods(data, 16 > data.size)
                        }
                    }

                    override fun onNext(response: Response<Pagination<Goods0>>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }
                })
    }

    /**
     * Searches by keyword alone, with an empty category and an empty brand.
     */
    fun pullGoods(fragment: Fragment, keyword: String?, page: Int) {
        val context = fragment.activity ?: return
        remoteApi
                ?.pullGoods(
                        "",
                        "",
                        keyword,
                        page,
                        16
                )?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { response ->


                    return@filter true
                }?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Pagination<Goods0>>(context) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                    override fun onSuccess(result: Pagination<Goods0>?) {
                        result?.run {
                            records?.let {
                                // Unlike the brand queries, records are passed on as Goods0
                                // without conversion; the view's goods method accepts a list of
                                // any type. A null records list sends nothing to the view.
                                viewport?.goods(it, 16 > it.size)
                            }
                        }
                    }

                    override fun onNext(response: Response<Pagination<Goods0>>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }
                })
    }

    /**
     * Sends a quantity change for one item for the stored user. On success it shows a confirmation
     * toast and then runs the callback. With no stored account, the user id is sent as an empty
     * string.
     */
    fun pushAlterGoods(fragment: Fragment, spsId: String?, quantity: Int, function: () -> Unit) {
        // Uses the fragment's context, not its activity, so a detached fragment returns before any
        // request.
        val context = fragment.context ?: return
        val account = DataIO.readObject(context, Account::class.java)
        val json = toJson(
                spsId,
                null,
                account?.user?.user?.id?.toString() ?: "",
                quantity
        )
        remoteApi
                ?.pushChangeGoods(RequestBody.create("application/json".toMediaTypeOrNull(), json))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { response ->


                    return@filter true
                }?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Void>(context) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                    override fun onSuccess(result: Void?) {
                        ToastStyle
                                .makeText(context, context.getString(R.string.addComplete), Toast.LENGTH_SHORT)
                                .show()
                        // Runs only after a successful response and never after an error.
                        function()
                    }

                    override fun onNext(response: Response<Void>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }
                })
    }

    /**
     * Every value in the map is a string or null; the quantity is formatted as a decimal string,
     * so 3 becomes "3".
     */
    private fun toJson(spsId: String?, oldSpsId: String?, userId: String?, quantity: Int): String {
        return Gson().toJson(HashMap<String, String?>().also {
            it["number"] = java.lang.String.format("%d", quantity)
            it["oldSpsId"] = oldSpsId
            it["spsId"] = spsId
            it["uid"] = userId
        })
    }

    /**
     * Builds sample goods from the goods.json asset by unwrapping its data field. It then relabels
     * the items in turn: even indices get the first name and image, odd indices get the second.
     */
    private fun createExample(fragment: Fragment): List<Goods> {
        val json = FileUtils.pullAssetsJson(fragment.context, "goods.json")
        val goods = (Gson().fromJson<com.norlenor.gauss.network.Response<List<Goods>>>(
                json,
                object : TypeToken<com.norlenor.gauss.network.Response<List<Goods>>>() {}.type
        ) as com.norlenor.gauss.network.Response<List<Goods>>).data as List<Goods>
        for (i in goods.indices) {
            if (i % 2 == 0) {
                goods[i].name = "签字笔"
                goods[i].imageUrl = Resources.getAssets("res/签字笔.png")
            } else {
                goods[i].name = "可爱的卡通笔袋"
                goods[i].imageUrl = Resources.getAssets("res/笔袋.png")
            }
        }
        return goods
    }

    /**
     * Implemented by the screen; isOver tells it that the page just delivered was the last one.
     */
    interface BrandsShopView : IviewModel.Viewport {
        fun goods(list: List<*>, isOver: Boolean)

        /**
         * Receives the number of products summed across all cart groups.
         */
        fun shopCart(total: Int)
    }
}
