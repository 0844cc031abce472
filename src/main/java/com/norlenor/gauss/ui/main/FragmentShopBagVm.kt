/*
 * Loads, deletes and re-quantifies shopping-cart items through remoteApi, and pushes each result
 * to the attached ShopBagView. Every request runs on Schedulers.io and is observed on the main
 * thread. Each RxReply closes the view's loading indicator on next or error, and its onSuccess
 * override receives the parsed data. When a quantity change brings a product's count to zero, a
 * delete request is chained onto it. createExample builds sample cart data from a bundled asset.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.ProductInfo
import com.norlenor.gauss.model.ShopCart
import com.norlenor.gauss.model.StoreGoods
import com.norlenor.gauss.network.Response
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FragmentShopBagVm: IviewModel<FragmentShopBagVm.ShopBagView>(){

    /**
     * This is the contract the view model reports results to, besides the loading calls inherited
     * from Viewport.
     */
    interface ShopBagView: IviewModel.Viewport{
        fun shopCart(list: List<*>, isOver: Boolean)
        fun addGoods(productInfo: ProductInfo, index: Int)
    }

    /**
     * 拉取购物车
     */
    fun pullShopCart(fragment: Fragment, page: Int){
        // If the fragment is detached, the method returns before any request is made, so
        // closeLoading is never called.
        val activity = fragment.activity?:return
        remoteApi?.pullShopCart()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter {
                // The body is read, but the filter always passes the response through.
                it.body()
                true
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<List<StoreGoods>>(activity) {
                override fun onSuccess(data: List<StoreGoods>?) {
                    data?:return
                    // isOver is true when fewer than 16 stores come back, so 10 stores gives true
                    // and 16 gives false.
                    viewport?.shopCart(data, 2 * 8 > data?.size?:0)
                }

                override fun onNext(t: retrofit2.Response<List<StoreGoods>>) {
                    // The loading indicator is closed before super.onNext runs.
                    viewport?.closeLoading()
                    super.onNext(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    /**
     * 删除商品
     */
    fun pushDeleteGoods(fragment: Fragment, list: List<*>){
        val activity = fragment.activity?:return
        // delList collects the scIds to delete. modifyList collects the stores that keep at least
        // one product, holding only those remaining products.
        val delList = mutableListOf<Any?>()
        val modifyList = mutableListOf<StoreGoods>()
        list?.forEach {
            val pdtList = mutableListOf<ProductInfo>()
            // This cast expects every element to be StoreGoods; any other type throws
            // ClassCastException before any request is sent.
            it as StoreGoods

            it.productInfoList?.forEach { info ->
                if(it.select||info.select){
                    delList.add(info.scId)
                }else{
                    pdtList.add(info)
                }
            }
            if(pdtList.size > 0){
                (it).productInfoList = pdtList
                modifyList.add(it)
            }
        }

        // The body is a JSON array of scIds, such as [12,15]; an empty selection sends [].
        val body = Gson().toJson(delList).
            toRequestBody("application/json".toMediaTypeOrNull())
        remoteApi?.pushDeleteGoods(body)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter {
                it.body()
                true
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object: RxReply<Void>(activity){
                override fun onSuccess(data: Void?) {
                    // The view receives the locally computed remaining stores, not a fresh list
                    // from the server.
                    viewport?.shopCart(modifyList, false)
                }

                override fun onNext(t: retrofit2.Response<Void>) {
                    viewport?.closeLoading()
                    super.onNext(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    fun pushAlterGoods(fragment: Fragment, productInfo: ProductInfo, quantity: Int
                       , index: Int){
        val activity = fragment.activity?:return
        val oldSpsId  = null
        // The user id comes from the stored Account, or is an empty string if any part is missing.
        val userId = DataIO.readObject(activity, Account::class.java)?.user?.user?.id?.toString() ?: ""
        val body = toJson(productInfo, oldSpsId, userId, quantity)
        remoteApi?.pushChangeGoods(body.
        toRequestBody("application/json".toMediaTypeOrNull()))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            // only a quantity that drops to zero goes on to remove the item from the cart
            ?.filter {
                it.body()
                // quantity is a delta applied locally once the server replies. A shopNum of 1 with
                // -1 gives 0 and passes on to deletion, while 3 with +1 gives 4 and ends the chain
                // here.
                productInfo.shopNum = productInfo.shopNum + quantity
                viewport?.addGoods(productInfo, index)
                0L == productInfo.shopNum
            }?.observeOn(Schedulers.io())
            ?.flatMap {
                val list = mutableListOf<Any?>()
                list.add(productInfo.scId)
                val body = Gson().toJson(list).
                toRequestBody("application/json".toMediaTypeOrNull())
                // A second request deletes this product's scId. The !! throws if remoteApi is null
                // at this point, and that error reaches onError.
                remoteApi?.pushDeleteGoods(body)!!
            }
            ?.filter {
                it.body()
                true
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Void>(activity){
                override fun onSuccess(data: Void?) {

                }

                // When the filter drops the response, onNext never runs, so the loading indicator
                // is closed here as well.
                override fun onComplete() {
                    super.onComplete()
                    viewport?.closeLoading()
                }

                override fun onNext(t: retrofit2.Response<Void>) {
                    viewport?.closeLoading()
                    super.onNext(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    private fun toJson(productInfo: ProductInfo?, oldSpsId: String?, userId: String?,
                       quantity: Int): String {
        val param = hashMapOf<String, Any?>()
        // productId and specId are converted with toString, so a null value is sent as the text
        // "null". number is also sent as a string.
        param["id"] = productInfo?.productId.toString()
        param["number"] = quantity.toString()
        param["oldSpsId"] = oldSpsId
        param["spsId"] = productInfo?.specId.toString()
        param["uid"] = userId
        return Gson().toJson(param)
    }

    private fun createExample(fragment: Fragment):List<ShopCart>{
        val json = FileUtils.pullAssetsJson(fragment.context,
            "shopCart.json")
        val type = object : TypeToken<Response<List<ShopCart>>>(){}.type
        // The file is parsed as a Response wrapper and only its data list is kept.
        val example = Gson().fromJson<Response<List<ShopCart>>>(json, type)
            .data as List<ShopCart>

        example?.forEach {
            it?.commodity?.forEachIndexed { index, _ ->
                if(index % 2 ==0){
                    it?.commodity?.get(index)?.name = "签字笔"
                    it?.commodity?.get(index)?.imageUrl =  Resources.getAssets("res/签字笔.png")
                }else{
                    it?.commodity?.get(index)?.name = "可爱的卡通笔袋"
                    it?.commodity?.get(index)?.imageUrl =  Resources.getAssets("res/笔袋.png")
                }
            }
        }
        return example
    }
}
