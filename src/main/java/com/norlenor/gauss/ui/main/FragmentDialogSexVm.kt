/*
 * Supplies data for a sex-choice dialog. The sex options are read from a local JSON asset, and
 * apply reasons are requested from the remote API. pullApplyReason first parses a Stationery from
 * the fragment's arguments. It then starts the request and returns that Stationery at once,
 * without waiting for the reply. The bound viewport has its loading state closed when a reply or
 * an error arrives.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.ApplyReason
import com.norlenor.gauss.model.Sex
import com.norlenor.gauss.model.Stationery
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentDialogSexVm: IviewModel<FragmentDialogSexVm.SexView>() {

    interface SexView: Viewport{
        /**
         *  性别分页
         *
         * @param isOver 是否是最后一页
         */
        fun sex(list: List<*>?, isOver: Boolean)
    }

    /**
     * The options come from the bundled sex.json asset through createExample, not from the
     * network, so the result is ready as soon as this returns.
     */
    fun getSexs(fragment: Fragment): List<*>? {
        return createExample(fragment)
    }

    fun pullApplyReason(fragment: Fragment, page: Int): Stationery? {
        // The argument string is stored under the fragment's class name. Gson returns null for a
        // null string, so a missing argument gives a null Stationery.
        var stationery = Gson().fromJson(fragment.arguments?.getString(fragment.javaClass.name), Stationery::class.java)

        val activity = fragment.activity
        // No request is made when the fragment is detached, because RxAction is built with the
        // host activity.
        if (null != activity){

            remoteApi?.run {
                pullApplyReason(16, page).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { response ->
                        response?.body()?.run {
                            data
                        }
                        true
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : RxAction<List<ApplyReason>>(activity) {
                        override fun onSuccess(t: List<ApplyReason>?) {}
                        // Loading is closed before the reply is passed on to the base handling.
                        override fun onNext(t: Response<com.norlenor.gauss.network.Response<List<ApplyReason>>>) {
                            viewport?.closeLoading()
                            super.onNext(t)
                        }

                        // Failures close loading as well, so the indicator never stays up after a
                        // failed request.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
            }
        }

        // This value comes only from the arguments and is returned while the request may still be
        // running.
        return stationery
    }

    private fun createExample(fragment: Fragment): List<Sex> {
        // The anonymous TypeToken keeps the generic Response<List<Sex>> type for Gson. Without it,
        // the list elements would not be parsed as Sex.
        val response = Gson().fromJson<Any>(FileUtils.pullAssetsJson(fragment.context, "sex.json"),
            object : TypeToken<com.norlenor.gauss.network.Response<List<Sex>>>(){

            }.type) as com.norlenor.gauss.network.Response<List<Sex>>
        return response.data as List<Sex>
    }
}
