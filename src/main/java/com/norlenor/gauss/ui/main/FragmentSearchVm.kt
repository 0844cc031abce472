/*
 * Serves a product search screen: it fetches pages of goods from remoteApi, maps each Goods0
 * record to Goods and passes them to the SearchView viewport, and it also sends cart quantity
 * changes. pullGoods first fetches the cart to report its item count through shopCart, then chains
 * the page request. pullGoodsMore sends the page request alone. Each request runs on the io
 * scheduler and is delivered on the main thread to an RxReply subscriber, which closes the loading
 * indicator on any response or error. Pages hold 16 records, and a shorter page is reported as the
 * last.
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
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class FragmentSearchVm : IviewModel<FragmentSearchVm.SearchView>() {

    /**
     * Returns the string array extra keyed by the fragment's class name from the hosting
     * activity's intent, or null when the fragment is detached or the extra is absent.
     */
    fun getParameter(fragment: Fragment) = fragment.activity?.intent?.getStringArrayExtra(fragment.javaClass.name)

    /**
     * Does nothing when the fragment has no activity; the activity is also the context handed to
     * RxReply.
     */
    fun pullGoods(fragment: Fragment, keyword: String?, page: Int) {
        fragment.activity?.let {
            // The cart response is used only for the badge count; its errors still end the whole
            // chain in onError.
            remoteApi?.pullShopCart()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        val data = it.body()
                        if (null != data) {
                            // Adds the productInfoList sizes of all cart groups, counting a null
                            // group or list as 0; groups holding 2 and 3 items give 5.
                            val len = data.sumOf { goods -> goods?.productInfoList?.size ?: 0 }
                            viewport?.shopCart(len)
                        }
                        // Always passes, so the page request follows even when the cart body is
                        // null.
                        return@filter true
                    }
                    ?.observeOn(Schedulers.io())
                    ?.flatMap {
                        val parameter = fragment.activity?.intent?.getStringArrayExtra(fragment.javaClass.name)
                                ?: fragment.arguments?.getStringArray(fragment.javaClass.name)
                        // The page size of 16 here must match the 16 > items.size check that
                        // decides isOver.
                        return@flatMap remoteApi?.pullGoods("", "", keyword, page, 16)!!
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        val pagination = it.body()
                        return@filter true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Pagination<Goods0>>(it) {
                        // Closes loading before RxReply's own handling of the response, so the
                        // indicator goes away whether or not the body is usable.
                        override fun onNext(t: Response<Pagination<Goods0>>) {
                            viewport?.closeLoading()
                            super.onNext(t)
                        }

                        override fun onSuccess(data: Pagination<Goods0>?) {
                            // isOver is true when fewer than 16 records come back: 10 records mark
                            // the last page, while exactly 16 leaves paging open. Null data or
                            // records leaves the viewport unchanged.
                            data?.records?.let { items ->
                                viewport?.goods(items.map { item -> item.toGoods() }, 16 > items.size)
                            }
                        }

                        // Base error handling runs first, then loading is closed, so failures do
                        // not leave the indicator showing.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**
     * Requests a later page without refreshing the cart count; the result handling is the same as
     * in pullGoods.
     */
    fun pullGoodsMore(fragment: Fragment, keyword: String?, page: Int) {
        fragment.activity?.let {
            val parameter = fragment.activity?.intent?.getStringArrayExtra(fragment.javaClass.name)
            remoteApi?.pullGoods("", "", keyword, page, 16)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        val pagination = it.body()
                        return@filter true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Pagination<Goods0>>(it) {
                        override fun onNext(t: Response<Pagination<Goods0>>) {
                            viewport?.closeLoading()
                            super.onNext(t)
                        }

                        override fun onSuccess(data: Pagination<Goods0>?) {
                            data?.records?.let { items ->
                                viewport?.goods(items.map { item -> item.toGoods() }, 16 > items.size)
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
     * Sends a quantity change for spsId. On success it shows a toast and then runs function on the
     * main thread. It needs only a context, not an activity.
     */
    fun pushAlterGoods(fragment: Fragment, spsId: String?, quantity: Int,
                       function: () -> Unit
    ) {
        fragment.context?.let {
            val account = DataIO.readObject(it, Account::class.java)
            // Falls back to an empty user id when no Account is stored or any nested field is
            // null.
            val userId = account?.user?.user?.id?.toString() ?: ""
            // oldSpsId is always null for this call.
            val json = toJson(spsId, null, userId, quantity)
            remoteApi?.pushChangeGoods(json.toRequestBody("application/json".toMediaTypeOrNull()))
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        val v = it.body()
                        return@filter true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Void>(it) {
                        override fun onNext(t: Response<Void>) {
                            viewport?.closeLoading()
                            super.onNext(t)
                        }

                        // The toast and the callback run only on the success path, never after an
                        // error.
                        override fun onSuccess(data: Void?) {
                            ToastStyle.makeText(it, it.getString(R.string.addComplete), Toast.LENGTH_SHORT).show()
                            function.invoke()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**
     * Builds a flat JSON object with four string-valued keys; quantity 3 becomes "3". With a
     * default Gson instance, null entries such as a missing oldSpsId are left out of the output.
     */
    private fun toJson(
            spsId: String?, oldSpsId: String?, userId: String,
            quantity: Int
    ): String {
        val data = hashMapOf<String, String?>()
        data["number"] = kotlin.String.format("%d", quantity)
        data["oldSpsId"] = oldSpsId
        data["spsId"] = spsId
        data["uid"] = userId
        return Gson().toJson(data)
    }

    // Sample goods loaded from the bundled assets, with alternating names and images
    private fun createExample(fragment: Fragment): List<Goods> {
        // Parses the asset as a Response wrapper and takes its data list. Even indices get the
        // first name and image and odd ones the second, so 0 and 2 match each other, as do 1 and
        // 3. The parsed objects are changed in place.
        val data = FileUtils.pullAssetsJson(fragment.context, "goods.json")
        val response = Gson().fromJson<Any>(data, object : TypeToken<com.norlenor.gauss.network.Response<List<Goods>>>() {}.type) as com.norlenor.gauss.network.Response<List<Goods>>
        val list = response.data as List<Goods>
        list.indices.forEach {
            if (0 == it % 2) {
                list[it].name = "签字笔"
                list[it].imageUrl = Resources.getAssets("res/签字笔.png")
            } else {
                list[it].name = "可爱的卡通笔袋"
                list[it].imageUrl = Resources.getAssets("res/笔袋.png")
            }
        }
        return list
    }

    /**
     * goods receives the mapped page along with the last-page flag, and shopCart receives the
     * summed cart item count.
     */
    interface SearchView : IviewModel.Viewport {
        fun goods(list: List<*>, isOver: Boolean)

        fun shopCart(total: Int)
    }
}
