/*
 * Fetches an InformationDetails record on an io thread and hands it to the attached viewport on
 * the main thread. The caller must set viewport before calling pushInformationDetails, because
 * both the result and the loading dismissal go through it. RxAction is built from the fragment's
 * activity and handles the raw response; the overrides here close loading and forward non-null
 * data. Two private helpers build an Intent for a cover activity that hosts a named fragment, and
 * parse a bundled asset JSON into the same response wrapper.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.InformationDetails
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.Intention
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import retrofit2.Response

class FragmentInformationDetailsVm : IviewModel<FragmentInformationDetailsVm.InformationDetailsView>(){

    interface InformationDetailsView : IviewModel.Viewport {
        /**
         * Receives the record only when RxAction reports a non-null result.
         */
        fun informationDetails(informationDetails: InformationDetails)
    }

    fun pushInformationDetails(fragment: Fragment) {
        val mActivity = fragment.activity
        // The API is read only once an activity exists; without either, no request is made and no
        // viewport callback fires.
        val remoteApi = if (mActivity != null) this.remoteApi else null
        if (mActivity != null && remoteApi != null) {
            val observable = remoteApi
                .pushInformationDetails(0)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    val data = it.body()?.data
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
            observable?.subscribe(object : RxAction<InformationDetails>(mActivity) {
                override fun onNext(response: Response<com.norlenor.gauss.network.Response<InformationDetails>>) {
                    // Loading is closed before the parent class handles the response.
                    this@FragmentInformationDetailsVm.viewport?.closeLoading()
                    super.onNext(response)
                }
                override fun onSuccess(result: InformationDetails?) {
                    // A null result is dropped, so the view only ever sees a real record.
                    result?.let { this@FragmentInformationDetailsVm.viewport?.informationDetails(it) }
                }
                override fun onError(e: Throwable) {
                    // Here the parent's error handling runs first, and loading is closed
                    // afterwards.
                    super.onError(e)
                    this@FragmentInformationDetailsVm.viewport?.closeLoading()
                }
            })
        }
    }

    /**
     * The action is resolved from the name "ActivityFragmentCover". Note that back is stored under
     * "title" and title under "keyword".
     */
    private fun startActivity(
        fragment: Fragment,
        fragmentStr: String,
        back: String,
        title: String,
        parameter: Array<String>) {
        val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        // If context is null, the extra is null. The cast selects the putExtra overload that takes
        // a Serializable.
        intent.putExtra("backgroundColor", fragment.context?.run { ContextCompat.getColor(this, android.R.color.white) } as Serializable?)
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)
        // The parameters are keyed by the fragment name itself, so the receiving side looks them
        // up with the same string it read from "fragment".
        intent.putExtra(fragmentStr, parameter)
        // With request code 0, the result comes back to this fragment's onActivityResult.
        fragment.startActivityForResult(intent, 0)
    }

    /**
     * Reads informationDetails.json from assets and returns the wrapper's data. The final cast
     * throws if data is missing.
     */
    private fun createExample(fragment: Fragment): InformationDetails {
        val type = object : TypeToken<com.norlenor.gauss.network.Response<InformationDetails>>(){}.type
        //解决kotlin对泛型擦除的结果问题。
        return (Gson()
            .fromJson<com.norlenor.gauss.network.Response<InformationDetails>>(
                FileUtils.pullAssetsJson(fragment.context, "informationDetails.json"),
                type) as com.norlenor.gauss.network.Response<InformationDetails>)
            .data as InformationDetails
    }

}
