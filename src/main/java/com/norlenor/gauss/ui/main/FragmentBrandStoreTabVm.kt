/*
 * Supplies the brand-store fragment with its tab list and makes a network call for order tabs,
 * reporting back through a BrandStoreTabView viewport. getTab parses a bundled JSON asset on the
 * calling thread and returns the list directly. pullOrderTabs subscribes on the IO scheduler,
 * delivers results on the main thread, and calls closeLoading on both a response and an error.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.OrderTab
import com.norlenor.gauss.model.Table
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentBrandStoreTabVm : IviewModel<FragmentBrandStoreTabVm.BrandStoreTabView>() {

    interface BrandStoreTabView : IviewModel.Viewport {
        fun brandStoreTab(list: List<*>)
    }

    /**
     * Reads the asset on the calling thread, which is the main thread when called from
     * onActivityCreated.
     */
    fun getTab(fragment: Fragment): List<*> = createExample(fragment)

    fun pullOrderTabs(fragment: Fragment) {
        // Does nothing when the fragment has no activity or remoteApi is null.
        fragment.activity?.run {
            remoteApi?.pullOrderTabs()?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter { response ->
                        response.body()?.data
                        // The filter returns true, so every response passes through.
                        true
                    }?.observeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxAction<List<OrderTab>>(this) {
                        override fun onSuccess(response: List<OrderTab>?) {

                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }

                        override fun onNext(response: Response<com.norlenor.gauss.network.Response<List<OrderTab>>>) {
                            // Loading is closed before the base class handles the response.
                            viewport?.closeLoading()
                            super.onNext(response)
                        }
                    })
        }
    }

    private fun createExample(fragment: Fragment): List<Table> {
        val json = FileUtils.pullAssetsJson(fragment.context, "brandStoreTab.json")
        // The TypeToken keeps the generic envelope type for Gson; only its data field is returned.
        return Gson().fromJson<com.norlenor.gauss.network.Response<List<Table>>>(json, object : TypeToken<com.norlenor.gauss.network.Response<List<Table>>>() {}.type).data
    }
}
