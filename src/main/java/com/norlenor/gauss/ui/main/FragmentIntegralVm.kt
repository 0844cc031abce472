/*
 * Loads points-deduction data for FragmentIntegral. pullIntegral runs the remote call on an io
 * thread, observes on the main thread, and lets RxAction turn the response into onSuccess. onNext
 * and onError both close loading; non-null data goes to integralDeduction. Nothing happens unless
 * the fragment is attached to an activity. A private helper parses integralDeduction.json from
 * assets into the same wrapper.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.IntegralDeduction
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentIntegralVm : IviewModel<FragmentIntegralVm.IntegralView>(){

    fun pullIntegral(fragment: Fragment) {
        val mActivity = fragment.activity
        if (mActivity != null) {
            // If the API is null, the safe-call chain skips the request entirely and loading is
            // never closed here.
            val remoteApi = getRemoteApi()
            remoteApi?.pullIntegral(0)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    val data = it.body()?.data
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxAction<IntegralDeduction>(mActivity) {

                    override fun onNext(response: Response<com.norlenor.gauss.network.Response<IntegralDeduction>>) {
                        // Loading is closed before the parent class processes the response.
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    override fun onError(e: Throwable) {
                        // The parent's error handling runs first, and loading is closed
                        // afterwards.
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                    override fun onSuccess(result: IntegralDeduction?) {
                        // Null data is ignored, so the view is only called with a real deduction.
                        result?.let { viewport?.integralDeduction(it) }
                    }

                })
        }
    }

    /**
     * FragmentIntegral implements this to render the fetched deduction.
     */
    interface IntegralView : IviewModel.Viewport {
        fun integralDeduction(integralDeduction: IntegralDeduction)
    }

    /**
     * Reads integralDeduction.json from assets and returns the wrapper's data. The cast throws if
     * data is absent.
     */
    private fun createExample(fragment: Fragment): IntegralDeduction {
        val type = object : TypeToken<com.norlenor.gauss.network.Response<IntegralDeduction>>(){}.type
        //解决kotlin对泛型擦除的结果问题。
        return (Gson()
            .fromJson<com.norlenor.gauss.network.Response<IntegralDeduction>>(
                FileUtils.pullAssetsJson(fragment.context, "integralDeduction.json"),
                type) as com.norlenor.gauss.network.Response<IntegralDeduction>)
            .data as IntegralDeduction
    }

}
