/*
 * Supplies tab data for a match screen. getMatchTabs builds tabs locally from two string-array
 * resources. pullOrderTabs fetches order tabs through remoteApi and hands them to the MatchTabView
 * on the main thread. The viewport has to be set before pullOrderTabs runs, because every view
 * call goes through viewport?., so with no view the data and the close-loading calls are silently
 * dropped.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.MatchTab
import com.norlenor.gauss.model.OrderTab
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentMatchTabVm : IviewModel<FragmentMatchTabVm.MatchTabView>() {

    /**
     * Returns an empty list, not null, when the fragment has no context. Otherwise tab i pairs
     * match[i] with matchClass[i] and gets i as its third argument, so three names give tabs
     * numbered 0, 1 and 2.
     */
    fun getMatchTabs(fragment: Fragment) : MutableList<MatchTab>? {
        val list = mutableListOf<MatchTab>()
        fragment.context?.apply {
            val matchs = resources.getStringArray(R.array.match)
            val matchClass = resources.getStringArray(R.array.matchClass)
            for (i in 0 .. (matchs.size - 1)) {
                list.add(MatchTab(matchs[i], matchClass[i], i))
            }
        }
        return list
    }

    fun pullOrderTabs(fragment : Fragment) {
        // Does nothing while the fragment is detached, since the activity is needed to build the
        // RxAction subscriber.
        fragment.activity?.let {
            remoteApi?.pullOrderTabs()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { response ->
                    response.body()?.data?.apply {
                        // This runs on the main thread inside the filter, so the view gets the
                        // data before the subscriber does. The filter always returns true, so
                        // every response still reaches onNext.
                        viewport?.matchTab(this)
                    }
                    true
                }
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxAction<List<OrderTab>>(it) {
                    override fun onNext(response: Response<com.norlenor.gauss.network.Response<List<OrderTab>>>) {
                        // Loading is closed for each response, before RxAction's own handling
                        // runs.
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    override fun onSuccess(result: List<OrderTab>?) {
                        result?.apply {
                            viewport?.matchTab(this)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // closeLoading runs after the base error handling, so the loader is hidden
                        // on failure as well.
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    // Loads sample order tabs from the bundled assets
    private fun createExample(fragment : Fragment) : List<OrderTab> {
        val s = FileUtils.pullAssetsJson(fragment.context, "orderTabs.json")
        // The TypeToken keeps the generic type, so Gson builds OrderTab objects inside data rather
        // than generic maps.
        var value = Gson().fromJson<Any?>(
            s,
            object : TypeToken<com.norlenor.gauss.network.Response<List<OrderTab>>>() {}.type
        ) as com.norlenor.gauss.network.Response<List<OrderTab>>
        return value.data as List<OrderTab>
    }

    /**
     * The callback target the view model reports to. matchTab takes a raw list so it can accept
     * the OrderTab data from pullOrderTabs.
     */
    interface MatchTabView : Viewport {
        fun matchTab(list : List<Any>)
    }
}
