/*
 * Order-list view model that sends order requests through the inherited remoteApi and reports
 * results to an OrdersView viewport. Each request method runs its call on the io scheduler and
 * delivers results on the main thread. It subscribes an RxReply whose onNext and onError both
 * close the viewport's loading indicator, while onSuccess passes data, a status change or a
 * callback to the screen. A method does nothing when the fragment has no activity or context, or
 * when remoteApi is null.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.OrderShop
import com.norlenor.gauss.model.OrderStatus
import com.norlenor.gauss.model.OrderStore
import com.norlenor.gauss.model.Pagination
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Binding the type parameter to OrdersView lets viewport calls reach orders and renew as well as
 * closeLoading.
 */
class FragmentOrdersVm : IviewModel<FragmentOrdersVm.OrdersView>() {

    //    订单列表
    fun pullOrders(fragment: Fragment,tabId: String?,page: Int) {
        fragment.activity?.let {activity ->
            val orderStatus = tabId ?: fragment.activity?.intent?.getStringArrayExtra(fragment.javaClass.name)?.get(0) ?: ""
            // The same pageSize is sent with the request and used later to detect the last page,
            // so the two must stay one value.
            val pageSize = 16
            remoteApi?.pullOrders(orderStatus,pageSize,page)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter(object : Predicate<Response<Pagination<OrderStore>>>{
                    override fun test(t: Response<Pagination<OrderStore>>): Boolean {
                        val body = t.body()
                        return true
                    }
                })
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Pagination<OrderStore>>(activity){
                    override fun onSuccess(result: Pagination<OrderStore>?) {
                        result?.records?.let {
                            // isOver is true when a page returns fewer records than requested. For
                            // example, 10 records against 16 marks the end, while exactly 16
                            // leaves more pages possible even if the next one is empty.
                            viewport?.orders(it,pageSize > it.size)
                        }
                    }

                    // The loading indicator is closed before RxReply handles the response, so it
                    // closes whether or not onSuccess is reached.
                    override fun onNext(t: Response<Pagination<OrderStore>>) {
                        viewport?.closeLoading()
                        super.onNext(t)
                    }

                    override fun onError(e: Throwable) {
                        // On failure RxReply's own error handling runs first, then the indicator
                        // is closed.
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    //    取消订单
    fun pushCancelOrder(fragment: Fragment, orderStore: OrderStore) {
        fragment.context?.let {context ->
            val paramMap = HashMap<String,Any?>()
            // The request body is a JSON object with a single orderNo entry.
            paramMap.put("orderNo",orderStore.orderNo)
            val body = RequestBody.create("application/json".toMediaTypeOrNull()
                ,Gson().toJson(paramMap))
            remoteApi?.pushCancelOrder(body)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter(object : Predicate<Response<Void>>{
                    override fun test(t: Response<Void>): Boolean {
                        return true
                    }
                })
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Void>(context){
                    override fun onSuccess(result: Void?) {
//                        更新某个订单状态
                        orderStore.status = OrderStatus.expired.key
                        viewport?.renew(orderStore)
                    }

                    override fun onNext(t: Response<Void>) {
                        viewport?.closeLoading()
                        super.onNext(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    fun pushConfirmReceipt(fragment: Fragment, orderStore: OrderStore,function: () -> Unit) {
        fragment.context?.let {context ->
            // {"sopIds":"id1,id2,..."}
            val json = StringBuilder("{")
            json.append("\"").append("sopIds").append("\":\"")
            orderStore.storeProductOrderVOS?.let {
                for (sop in it) {
                    json.append(sop.spoId).append(",")
                }
            }
            // Dropping the trailing comma turns spoIds 7 and 9 into "7,9". A null or empty list
            // leaves {"sopIds":""}.
            if (json.endsWith(",")) json.deleteCharAt(json.length-1)
            val body = RequestBody.create("application/json".toMediaTypeOrNull()
                ,json.append("\"").append("}").toString())
            remoteApi?.pushConfirmReceipt(body)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter(object : Predicate<Response<Void>>{
                    override fun test(t: Response<Void>): Boolean {
                        return true
                    }
                })
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Void>(context){
                    override fun onSuccess(result: Void?) {
                        // The caller's callback runs only after a successful response, so any
                        // refresh after confirming receipt is left to the caller.
                        function.invoke()
                    }

                    override fun onNext(t: Response<Void>) {
                        viewport?.closeLoading()
                        super.onNext(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })

        }
    }

    /**
     * Builds a JSON array with one {"spoId":"…"} object per product order. For example, spoIds 7
     * and 9 give [{"spoId":"7"},{"spoId":"9"}], and a null order or list gives [].
     */
    private fun toJson(orderStore: OrderStore?): String {
        val builder = StringBuilder("[")
        orderStore?.storeProductOrderVOS?.let {
            for (sop in it) {
                builder.append("{\"").append("spoId").append("\":\"").append(sop.spoId)
                    .append("\"").append("},")
            }
        }
        if (builder.endsWith(",")) builder.deleteCharAt(builder.length-1)
        return builder.append("]").toString()
    }

    // Sample shop data loaded from assets
    @Suppress("UNCHECKED_CAST")
    private fun createExample(fragment: Fragment): List<OrderShop> {
        // Reads orderShop.json from assets and parses it as a network Response wrapping a list of
        // shops, then overwrites the display fields with fixed sample values.
        val json = FileUtils.pullAssetsJson(fragment.context,"orderShop.json")
        val response = Gson().fromJson<Any>(
            json,object : TypeToken<com.norlenor.gauss.network.Response<List<OrderShop>>>(){}.type)
                as com.norlenor.gauss.network.Response<List<OrderShop>>
        val data = response.data as List<OrderShop>
        for (s in data) {
            s.name = "店铺名称"
            s.commodity?.let {
                for (i in it.indices){
                    var scoreImg: String
                    // Commodities alternate by index: even positions get one name and image, odd
                    // positions another. Each image is resolved under res/ through
                    // Resources.getAssets.
                    if (i % 2 == 0) {
                        it[i].name = "签字笔"
                        scoreImg = "签字笔.png"
                    }else {
                        it[i].name = "可爱的卡通笔袋"
                        scoreImg = "笔袋.png"
                    }
                    it[i].imageUrl = Resources.getAssets("res/$scoreImg")
                }
            }
        }
        return data
    }

    interface OrdersView : IviewModel.Viewport {

        /**
         * Receives one page of records plus the flag saying whether no further pages are expected.
         */
        fun orders(list: List<*>, isOver: Boolean)

        /**
         * Receives a single order whose status was changed locally, so the view can refresh just
         * that entry.
         */
        fun renew(orderStore: OrderStore)

    }
}
