/*
 * Loads the shop's goods list and the cart size, and sends cart quantity changes for a hosting
 * fragment, reporting results to an attached ShopView. pullGoods chains two network calls: it
 * first fetches the cart and reports its total item count, then fetches one page of goods.
 * pushAlterGoods posts a JSON body built by toJson, shows a toast and runs a caller callback on
 * success. Both methods close the viewport's loading state on a response or an error. Network work
 * runs on the io scheduler, and viewport callbacks run on the main thread.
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

class FragmentShopVm : IviewModel<FragmentShopVm.ShopView>() {

    /**
     * Receives results: a page of goods with a flag saying whether paging has ended, and the
     * cart's item count.
     */
    interface ShopView : IviewModel.Viewport {
        fun goods(list: List<*>, isOver: Boolean)

        fun shopCart(total: Int)
    }

    /**
     * Returns without doing anything if the fragment is detached. The goods request only starts
     * after the cart response has passed through the first filter.
     */
    fun pullGoods(fragment: Fragment, keyword: String, page: Int) {
        val activity = (fragment.activity) ?: return
        remoteApi?.pullShopCart()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter {
                // The total counts products across all returned cart groups, so two groups holding
                // 2 and 3 products report 5.
                val storeGoodsList = it.body()
                if (storeGoodsList != null) {
                    var length = 0
                    storeGoodsList.forEach { go ->
                        length += (go.productInfoList?.size ?: 0)
                    }
                    viewport?.shopCart(length)
                }
                // Always passes the response on, so the goods fetch runs even when the cart body
                // is null.
                true
            }
            ?.observeOn(Schedulers.io())
            ?.flatMap {
                // The hosting activity's intent carries a string array keyed by the fragment's
                // class name, and its first element becomes the second request argument, or an
                // empty string if the array is absent.
                val extras = fragment.activity?.intent?.getStringArrayExtra(fragment.javaClass.name)
                // Sixteen is the page size, and it matches the end-of-list check in onSuccess.
                remoteApi?.pullGoods("", extras?.get(0) ?: "", keyword, page, 16)!!
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter {
                val take = it.body()
                true
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Pagination<Goods0>>(activity) {
                // Closes the loading state before the base class handles the response.
                override fun onNext(t: Response<Pagination<Goods0>>) {
                    viewport?.closeLoading()
                    super.onNext(t)
                }

                override fun onSuccess(response: Pagination<Goods0>?) {
                    // A page shorter than the page size means there is nothing more to load
                    response?.records?.let { records ->
                        viewport?.goods(records.map { it0 -> it0.toGoods() }, 16 > records.size)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    /**
     * The callback runs only after a successful response, following the toast.
     */
    fun pushAlterGoods(fragment: Fragment, spsId: String?, quantity: Int, function: () -> Unit) {
        val context = (fragment.context) ?: return
        val account = DataIO.readObject(context, Account::class.java)
        // When no account is stored, an empty user id is sent. There is no previous spsId for this
        // call.
        val json = toJson(spsId, null, account?.user?.user?.id?.toString() ?: "", quantity)
        remoteApi?.pushChangeGoods(RequestBody.create("application/json".toMediaTypeOrNull(), json))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter {
                val take = it.body()
                true
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Void>(context) {
                override fun onNext(t: Response<Void>) {
                    viewport?.closeLoading()
                    super.onNext(t)
                }

                override fun onSuccess(response: Void?) {
                    ToastStyle.makeText(context, context.getString(R.string.addComplete), Toast.LENGTH_SHORT).show()
                    function()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    private fun toJson(spsId: String?, oldSpsId: String?, userId: String, shopCartNumber: Int): String {
        val params = HashMap<String, String?>()
        // Sends the quantity as a decimal string, for example 3 becomes "3".
        params["number"] = String.format("%d", shopCartNumber)
        params["oldSpsId"] = oldSpsId
        params["spsId"] = spsId
        params["uid"] = userId
        // With Gson's default settings, map entries whose value is null are left out of the
        // output.
        return Gson().toJson(params)
    }

    @Suppress("unused")
    private fun createExample(fragment: Fragment): List<Goods> {
        val json = FileUtils.pullAssetsJson(fragment.context, "goods.json")
        val type = object : TypeToken<com.norlenor.gauss.network.Response<List<Goods>>>() {}.type
        val response = Gson().fromJson<Any>(json, type) as com.norlenor.gauss.network.Response<List<Goods>>
        val data = response.data as List<Goods>
        data.indices.forEach {
            // Even indices, such as 0 and 2, take the first name and image, and odd indices take
            // the second.
            when (it % 2 == 0) {
                true -> {
                    data[it]?.name = "签字笔"
                    data[it]?.imageUrl = Resources.getAssets("res/签字笔.png")
                }

                else -> {
                    data[it]?.name = "可爱的卡通笔袋"
                    data[it]?.imageUrl = Resources.getAssets("res/笔袋.png")
                }
            }
        }
        return data
    }

}
