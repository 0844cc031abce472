/*
 * Loads a paged goods list for a fragment, reports the shopping-cart item count, and submits
 * quantity changes for a goods entry. In pullGoods, the cart request runs first on an IO thread.
 * Its item count goes to the viewport on the main thread. The chain then switches back to IO and
 * requests one page of 16 goods, keyed by the first string passed to the fragment. pullGoodsMore
 * skips the cart step and fetches only the page. Each subscriber closes the viewport's loading
 * state in onNext and onError.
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
import com.norlenor.gauss.network.Response as ApiResponse

class FragmentGoodsVm : IviewModel<FragmentGoodsVm.GoodsView>() {
    interface GoodsView: IviewModel.Viewport{
        /**
         * isOver is true when the page held fewer than 16 records, meaning no further page is
         * expected.
         */
        fun goods(list: List<*>,isOver: Boolean)
        /**
         * total is the sum of productInfoList sizes across every shop in the cart response.
         */
        fun shopCart(total: Int)
    }
    /**
     * Looks up a string array keyed by the fragment's class name, first in the hosting activity's
     * intent and then in the fragment arguments.
     */
    fun getParameter(fragment: Fragment): Array<String>? {
        /* 尝试参数传递 */
        val intent = fragment.activity?.intent
        var parameter: Array<String>? = null
        if(fragment.activity!=null && intent!=null)
            parameter = intent.getStringArrayExtra(fragment::class.java.name)
        if(parameter == null) parameter = fragment.arguments?.getStringArray(fragment::class.java.name)
        // An absent or empty array closes loading here, so callers that get null need not do it
        // themselves.
        if(parameter == null || parameter.isEmpty()) {viewport?.closeLoading();return null}
        return parameter
    }

    fun pullGoods(fragment: Fragment,keyword:String,page:Int) {
        val activity = fragment.activity
        if(activity==null)
            return
        // The filter stages never drop an item, so the goods request still runs when the cart body
        // is null.
        remoteApi?.pullShopCart()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { args ->
                args.body()?.let {
                    var total = 0
                    for(shop in it)
                        // A null product list counts as zero; shops holding 3 items and null give
                        // a total of 3.
                        total += shop.productInfoList?.size ?: 0
                    viewport?.shopCart(total)
                }
                true }
            ?.observeOn(Schedulers.io())
            ?.flatMap {
                /* 尝试参数传递 */
                val intent = fragment.activity?.intent
                // The parameter is read again inside flatMap; a missing array or element sends an
                // empty string as the first argument.
                val parameter = intent?.getStringArrayExtra(fragment::class.java.name) ?: fragment.arguments?.getStringArray(fragment::class.java.name)
                // Any exception thrown while building this request, including from the non-null
                // assertion, reaches onError.
                return@flatMap remoteApi?.pullGoods(parameter?.get(0) ?: "","",keyword,page,16)!! }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { args ->
                args.body()?.let { }
                true }
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object: RxReply<Pagination<Goods0>>(activity){
                override fun onNext(t: Response<Pagination<Goods0>>) {
                    viewport?.closeLoading()
                    // Loading is closed before RxReply handles the response, so it closes whatever
                    // the response holds.
                    super.onNext(t)
                }
                override fun onSuccess(t: Pagination<Goods0>?) {
                    t?.records?.let {
                        // Each Goods0 is converted with toGoods. A page of 10 records gives isOver
                        // true, while 16 gives false. Null records skip the viewport call
                        // entirely.
                        viewport?.goods(it.map { v -> v.toGoods() },(16>it.size)) }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    /*加载分页数据*/
    fun pullGoodsMore(fragment: Fragment,keyword:String,page:Int) {
        val activity = fragment.activity
        if(activity==null)
            return
        /* 尝试参数传递 */
        val intent = fragment.activity?.intent
        val parameter = intent?.getStringArrayExtra(fragment::class.java.name) ?: fragment.arguments?.getStringArray(fragment::class.java.name)
        // This request uses the same arguments as the second stage of pullGoods, with the cart
        // fetch left out.
        remoteApi?.pullGoods(parameter?.get(0) ?: "","",keyword,page,16)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { args ->
                args.body()?.let { }
                true }
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object: RxReply<Pagination<Goods0>>(activity){
                override fun onNext(t: Response<Pagination<Goods0>>) {
                    viewport?.closeLoading()
                    super.onNext(t)
                }
                override fun onSuccess(t: Pagination<Goods0>?) {
                    t?.records?.let {
                        viewport?.goods(it.map { v -> v.toGoods() },(16>it.size)) }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }
    /* 提交修改 */
    fun pushAlterGoods(fragment: Fragment,spsId: String?,quantity:Int,function: () -> Unit) {
        /* 尝试读取授权用户 */
        val context = fragment.context ?: return
        val account = DataIO.readObject(context,Account::class.java)
        // With no stored account, or any null link in the chain, uid is sent as an empty string.
        val userId = account?.user?.user?.id?.toString() ?: ""
        // oldSpsId is always null from this caller.
        val json = toJson(spsId ,null, userId, quantity)
        remoteApi?.pushChangeGoods(RequestBody.create("application/json".toMediaTypeOrNull(), json))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.filter { args ->
                args.body()?.let { }
                true }
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object: RxReply<Void>(context){
                override fun onNext(t: Response<Void>) {
                    viewport?.closeLoading()
                    super.onNext(t)
                }
                override fun onSuccess(t: Void?) {
                    ToastStyle.makeText(context,context.getString(R.string.addComplete),Toast.LENGTH_SHORT).show()
                    // The caller's callback runs only after a successful response, following the
                    // toast.
                    function()
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }


    /* Toolkit */

    private  fun toJson(spsId: String?,oldSpsId:String?,userId: String,quantity:Int):String{
        // The quantity is sent as a decimal string, so 3 becomes "3". Gson's default settings
        // leave out map entries whose value is null, such as oldSpsId here.
        val dict = hashMapOf<String,String?>(
            "number" to String.format("%d",quantity),
            "oldSpsId" to oldSpsId,
            "spsId" to spsId,
            "uid" to userId)
        return Gson().toJson(dict)
    }
    /* mock data */
    private fun createExample(fragment: Fragment):List<Goods> {
        // Reads goods.json from assets and parses it as an ApiResponse wrapper whose data is the
        // goods list.
        val json = FileUtils.pullAssetsJson(fragment.context, "goods.json")
        val type = object : TypeToken<ApiResponse<List<Goods>>>() {}.type
        val list = (Gson().fromJson<Any>(json, type) as ApiResponse<List<Goods>>).data as List<Goods>
        for (i in list.indices) {
            // Even indices get the first name and image, and odd indices get the second, so
            // entries alternate between two looks.
            if(i%2==0) {
                list[i].name = "签字笔"
                list[i].imageUrl = Resources.getAssets("res/签字笔.png")
            }else {
                list[i].name = "可爱的卡通笔袋"
                list[i].imageUrl = Resources.getAssets("res/笔袋.png")
            }

        }
        return list
    }
}
