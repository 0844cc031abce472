/*
 * A view model that reads JSON stored in a fragment's arguments under a key equal to the
 * fragment's class name, and fetches apply reasons from remoteApi. The network call runs on the IO
 * scheduler and reports on the main thread, through a viewport reached by safe calls, so results
 * arriving while no viewport is set are dropped. Every successful fetch is handed over with isOver
 * set to true.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.ApplyReason
import com.norlenor.gauss.model.Stationery
import com.norlenor.gauss.model.Wordbook
import com.norlenor.gauss.network.Response
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FragmentApplyReasonVm : IviewModel<FragmentApplyReasonVm.ApplyReasonView>() {

    /**
     * Gson returns null for a null or missing argument string, and the elvis then falls back to an
     * empty list.
     */
    fun getApplyReason(fragment: Fragment): List<*> {
        val string = fragment.arguments?.getString(fragment.javaClass.name)
        return Gson().fromJson<Any>(string, object : TypeToken<List<Wordbook>>() {}.type) as List<Wordbook>? ?: emptyList<Wordbook>()
    }

    /**
     * Returns the Stationery parsed from the same argument straight away. The fetch runs
     * asynchronously and never changes that value, and it only starts when the fragment is
     * attached to an activity.
     */
    fun pullApplyReason(fragment: Fragment, page: Int): Stationery? {
        val stationery = Gson().fromJson(fragment.arguments?.getString(fragment.javaClass.name), Stationery::class.java)
        val activity = fragment.activity
        activity?.let {
            remoteApi?.pullApplyReason(16, page)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { response ->
                    response.body()?.data
                    // The lambda's last expression is true, so every response passes the filter.
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxAction<List<ApplyReason>>(it) {

                    override fun onNext(response: retrofit2.Response<Response<List<ApplyReason>>>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    // A null list is ignored. A non-null one goes to the viewport marked as
                    // finished.
                    override fun onSuccess(t: List<ApplyReason>?) {
                        t?.let {
                            viewport?.applyReason(it, true)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        viewport?.closeLoading()
                    }
                })
        }
        return stationery
    }

    // Reads sample reasons bundled in the app's assets
    private fun createExample(fragment: Fragment): List<ApplyReason> {
        val json = FileUtils.pullAssetsJson(fragment.context, "applyReason.json")
        // If the parsed wrapper's data is null, the cast to a non-null List throws.
        return (Gson().fromJson<Any>(json, object : TypeToken<Response<List<ApplyReason>>>() {
        }.type) as Response<*>).data as List<ApplyReason>
    }

    interface ApplyReasonView : IviewModel.Viewport {
        fun applyReason(list: List<*>, isOver: Boolean)
    }
}
