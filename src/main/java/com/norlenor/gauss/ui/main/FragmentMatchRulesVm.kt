/*
 * Fetches the rules agreement from the remote API and passes its content to the attached viewport.
 * The request runs on the io scheduler and results arrive on the main thread. Loading is closed on
 * every response and on error. createExample instead reads a bundled JSON asset and returns its
 * data field as a string.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Agreement
import com.norlenor.gauss.model.AgreementId
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * 比赛规则
 *
 */
class FragmentMatchRulesVm : IviewModel<FragmentMatchRulesVm.MatchRulesView>() {

    fun pullMatchRules(fragment: Fragment) {
        // Returns with no request if the fragment is not attached, because RxReply needs the
        // activity.
        val activity = fragment.activity ?: return
        remoteApi?.pullAgreement(AgreementId.activityRules.key)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { true }
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Agreement>(activity) {

                // Closes loading for every response, before the base class handles it.
                override fun onNext(response: Response<Agreement>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                // A null result or null content leaves the displayed text unchanged.
                override fun onSuccess(result: Agreement?) {
                    result?.content?.let { content ->
                        viewport?.matchRules(content)
                    }
                }

                // Runs the base error handling first, then hides loading so the spinner never
                // stays up after a failure.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    /**
     * Loads matchRules.json through FileUtils.pullAssetsJson and parses it as a Response whose
     * data is a String. A missing data field makes the final cast throw.
     */
    private fun createExample(fragment: Fragment): String {
        val json = FileUtils.pullAssetsJson(fragment.context, "matchRules.json")
        val token = object : TypeToken<com.norlenor.gauss.network.Response<String>>() {}.type
        val response = Gson().fromJson<Any>(json, token) as com.norlenor.gauss.network.Response<*>
        return response.data as String
    }

    /**
     * The fragment implements this. closeLoading comes from IviewModel.Viewport, and matchRules
     * receives the raw content string.
     */
    interface MatchRulesView : IviewModel.Viewport {

        fun matchRules(rules: String)
    }
}
