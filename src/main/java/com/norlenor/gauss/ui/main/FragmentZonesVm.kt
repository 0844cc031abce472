/*
 * Fetches zones for a parent id off the main thread and reports them to the ZonesView viewport,
 * closing the loading state for both responses and errors. A reply is marked as the last page when
 * it holds fewer than 16 zones. Also builds a goods list from a bundled JSON asset, with names and
 * images assigned alternately.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Goods
import com.norlenor.gauss.model.Zones
import com.norlenor.gauss.network.RemoteApi
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentZonesVm : IviewModel<FragmentZonesVm.ZonesView>() {

    /**
     * If the fragment has no activity or remoteApi is null, it returns without a request and
     * without any viewport callback.
     */
    fun pullZones(fragment: Fragment, pid: Int, page: Int) {
        val context = fragment.activity ?: return
        val remoteApi: RemoteApi = remoteApi ?: return
        // The request runs on the io scheduler and is observed on the main thread, so viewport
        // callbacks can touch views.
        remoteApi.pullZones(pid)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.filter {
                true
            }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<List<Zones>>(context) {
                override fun onSuccess(result: List<Zones>?) {
                    if (result == null) return
                    // Fewer than 16 results means there is nothing more to load
                    viewport?.zones(result, 16 > result.size)
                }

                // closeLoading runs for every response before RxReply's own handling.
                override fun onNext(response: Response<List<Zones>>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                // For errors, RxReply handles the error first and closeLoading runs afterwards.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })

    }

    /**
     * Reads goods.json from assets, parses it as a Response wrapper, then overwrites each item's
     * name and imageUrl by index parity.
     */
    private fun createExample(fragment: Fragment): List<Goods> {
        val pullAssetsJson = FileUtils.pullAssetsJson(fragment.context, "goods.json")
        val response: com.norlenor.gauss.network.Response<List<Goods>> =
            Gson().fromJson(pullAssetsJson, object : TypeToken<com.norlenor.gauss.network.Response<List<Goods>>>() {}.type)
        val list = response.data as List<Goods>

        for (i in list.indices) {
            // Even indices get the first name and image and odd indices get the second, so with 3
            // items, indices 0 and 2 match and 1 differs.
            if (i % 2 == 0) {
                list[i]?.name = "签字笔"
                list[i]?.imageUrl = Resources.getAssets("res/签字笔.png")
            } else {
                list[i]?.name = "可爱的卡通笔袋"
                list[i]?.imageUrl = Resources.getAssets("res/笔袋.png")
            }
        }

        return list
    }

    /**
     * Adds the zone-list callback to the base viewport; isOver is true when the reply was shorter
     * than a full page of 16.
     */
    interface ZonesView : IviewModel.Viewport {
        fun zones(list: List<*>, isOver: Boolean)
    }
}
