/*
 * Fetches paged goods lists from the remote API, sends a goods quantity change, and reads a
 * bundled week list from assets, reporting results to the attached HistoricalBrowsingView through
 * viewport. Each network call runs on the IO scheduler and delivers on the main thread to an
 * RxReply subclass. That subclass closes the loading indicator in onNext before passing the
 * response to RxReply's own handling, and in onError after it. The paged calls request 16 records
 * and turn each Goods0 into Goods before handing the list to the view.
 */
package com.norlenor.gauss.ui.main

import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Goods
import com.norlenor.gauss.model.Goods0
import com.norlenor.gauss.model.Pagination
import com.norlenor.gauss.model.Week
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Response

class FragmentHistoricalBrowsingVm : IviewModel<FragmentHistoricalBrowsingVm.HistoricalBrowsingView>() {

    /**
     * Gives back the week list parsed from the bundled asset rather than from the network.
     */
    fun getWeek(fragment: Fragment): List<*> {
        return createExampleWeek(fragment)
    }

    fun pullGoods(fragment: Fragment, date: String?, page: Int) {
        // Without a host activity there is nothing to build the RxReply with, so the request is
        // never sent.
        val activity: FragmentActivity = fragment.activity ?: return
        // Requests the given page of history for the date, at 16 records per page.
        remoteApi?.pullHistoricalBrowsing(date, page, 16)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { true }
            ?.subscribe(object : RxReply<Pagination<Goods0>>(activity) {
                override fun onNext(response: Response<Pagination<Goods0>>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                override fun onSuccess(pagination: Pagination<Goods0>?) {
                    pagination?.records?.let { records ->
                        val result = mutableListOf<Goods>()
                        records.forEach {
                            result.add(it.toGoods())
                        }
                        // isOver is true when the page came back short: 10 records gives true,
                        // while exactly 16 gives false, so one more page may still be asked for.
                        viewport?.goods(result, 16 > records.size)
                    }
                }

                // The base handling runs first, and the loading indicator is closed afterwards so
                // the screen is not left waiting.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    viewport?.closeLoading()
                }
            })
    }

    fun pullGoodsMore(fragment: Fragment, search: String, page: Int) {
        val activity: FragmentActivity = fragment.activity ?: return
        // The first entry of a string array extra, keyed by the fragment's class name, becomes the
        // first argument of pullGoods; with no extra it sends an empty string.
        val behaviorsStr =
            fragment.activity?.intent?.getStringArrayExtra(fragment::class.java.name)
        // The search text and page go with a fixed page size of 16, matching the isOver test
        // below.
        remoteApi?.pullGoods(
            behaviorsStr?.get(0) ?: "",
            "",
            search,
            page,
            16
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { true }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Pagination<Goods0>>(activity) {

                override fun onNext(response: Response<Pagination<Goods0>>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                override fun onSuccess(pagination: Pagination<Goods0>?) {
                    pagination?.records?.let { records ->
                        val result = mutableListOf<Goods>()
                        records.forEach { result.add(it.toGoods()) }
                        viewport?.goods(result, 16 > records.size)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    viewport?.closeLoading()
                }
            })
    }

    /**
     * Sends the new quantity for the goods item identified by spsId. On success it shows a
     * confirmation toast and then runs function, so the caller can refresh after the change is
     * stored.
     */
    fun pushAlterGoods(
        fragment: Fragment,
        spsId: String?,
        quantity: Int,
        function: () -> Unit
    ) {
        val context = fragment.context ?: return
        val account = DataIO.readObject(context, Account::class.java)
        // Each link of the nested account path may be null, and any missing link leaves the user
        // id as an empty string.
        val userId = account?.user?.user?.id?.toString() ?: ""
        // No previous item id is sent here, so oldSpsId goes out as null.
        val rawJson = toJson(spsId, null, userId, quantity)
        remoteApi?.pushChangeGoods(
            RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                rawJson
            )
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { true }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Void>(context) {
                override fun onNext(t: Response<Void>) {
                    viewport?.closeLoading()
                    super.onNext(t)
                }

                override fun onSuccess(t: Void?) {
                    ToastStyle.makeText(
                        context,
                        context.getString(R.string.addComplete),
                        Toast.LENGTH_SHORT
                    ).show()
                    // This runs only after the toast, on the main thread.
                    function()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    viewport?.closeLoading()
                }
            })
    }

    /**
     * Builds a flat JSON object with every value as a string.
     */
    private fun toJson(
        spsId: String?,
        oldSpsId: String?,
        userId: String,
        quantity: Int
    ): String {
        val body = HashMap<String, String?>()
        // The quantity is sent as text, so 3 becomes "3".
        body["number"] = String.format("%d", quantity)
        body["oldSpsId"] = oldSpsId
        body["spsId"] = spsId
        body["uid"] = userId
        return Gson().toJson(body)
    }

    /**
     * Parses the asset into the network Response wrapper and returns its data field.
     */
    private fun createExampleWeek(fragment: Fragment): List<Week> {
        val jsonStr = FileUtils.pullAssetsJson(fragment.context, "week.json")
        val goods = Gson().fromJson<Any>(
            jsonStr,
            object : TypeToken<com.norlenor.gauss.network.Response<List<Week>>>() {}.type
        ) as com.norlenor.gauss.network.Response<List<Week>>
        // If the asset has no data field, this cast throws instead of returning an empty list.
        return goods.data as List<Week>
    }

    private fun createExample(fragment: Fragment): List<Goods> {
        val jsonStr = FileUtils.pullAssetsJson(fragment.context, "goods.json")
        val goods = Gson().fromJson<Any>(
            jsonStr,
            object : TypeToken<com.norlenor.gauss.network.Response<List<Goods>>>() {}.type
        ) as com.norlenor.gauss.network.Response<List<Goods>>
        val goodsList = goods.data as List<Goods>
        // Alternate sample names and images between even and odd entries
        for (index in goodsList.indices) {
            if (index % 2 == 0) {
                goodsList[index].name = "\u7b7e\u5b57\u7b14"
                goodsList[index].imageUrl = Resources.getAssets("res/\u7b7e\u5b57\u7b14.png")
            } else {
                goodsList[index].name = "\u53ef\u7231\u7684\u5361\u901a\u7b14\u888b"
                goodsList[index].imageUrl = Resources.getAssets("res/\u7b14\u888b.png")
            }
        }
        return goodsList
    }

    /**
     * Implemented by the screen that shows the results; it receives the converted goods list after
     * each successful page.
     */
    interface HistoricalBrowsingView : IviewModel.Viewport {

        /**
         * isOver tells the view whether the last page has been reached.
         */
        fun goods(list: List<*>, isOver: Boolean)
    }
}
