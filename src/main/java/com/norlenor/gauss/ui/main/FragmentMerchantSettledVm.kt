/*
 * A view model for a merchant application screen that loads the application data and submits the
 * form. pullSettlementNotice chains two requests: first the store-type dictionary, which is handed
 * to the view on the main thread, then the settlement agreement text. pushStore posts a JSON body
 * built by toJson. On success it shows a toast and finishes the host activity. Every view update
 * goes through the nullable viewport, so results that arrive after the view is detached do
 * nothing.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.Agreement
import com.norlenor.gauss.model.AgreementId
import com.norlenor.gauss.model.Dictionary
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class FragmentMerchantSettledVm : IviewModel<FragmentMerchantSettledVm.MerchantSettledView>() {
    interface MerchantSettledView : IviewModel.Viewport {
        /*商户类型数据从服务获取后刷新*/
        fun merchantSettled(list: List<*>)

        fun noticeForMerchants(notice: String)
    }

    /*商户类型列表，入驻须知由服务端提供*/
    fun pullSettlementNotice(fragment: Fragment) {
        /*商户入驻申请中的商户类型字典表*/
        fragment.activity?.let { activity ->
            remoteApi?.pullSettlementNotice(Dictionary.store.keyword)
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    // The filter is used only for its side effect of handing the store types to
                    // the view. It always returns true, so the agreement request still runs when
                    // the body or its content is null.
                    it.body()?.content?.let { wordbook ->
                        viewport?.merchantSettled(wordbook)
                    }
                    true
                }?.observeOn(Schedulers.io())?.flatMap {
                    // The dictionary response is dropped here. Only the agreement response reaches
                    // the subscriber below, and this request runs on the io scheduler.
                    remoteApi!!.pullAgreement(AgreementId.settlementNotice.key)
                }?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Agreement>(activity) {
                    /*loading完成*/
                    override fun onNext(t: Response<Agreement>) {
                        // The loading indicator is closed for every response before the base class
                        // handles it.
                        viewport?.closeLoading()
                        super.onNext(t)
                    }

                    override fun onSuccess(data: Agreement?) {
                        data?.content?.let { content ->
                            viewport?.noticeForMerchants(content)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Errors from either of the two chained requests end here. The loading
                        // indicator is closed after the base handling.
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    fun pushStore(fragment: Fragment, name: String, telephone: String, type: String) {
        // If the fragment has no activity, nothing is sent and no callbacks run.
        fragment.activity?.let { activity ->
            remoteApi?.pushStore(
                RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    toJson(name, telephone, type)
                )
            )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.filter {
                it.body()
                true
            }?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Void>(activity) {
                    /*loading完成*/
                    override fun onNext(t: Response<Void>) {
                        viewport?.closeLoading()
                        super.onNext(t)
                    }

                    override fun onSuccess(data: Void?) {
                        ToastStyle.makeText(
                            activity, R.string.submitComplete,
                            Toast.LENGTH_SHORT
                        ).show()
                        // The activity is read again here rather than reusing the captured one. If
                        // the fragment has been detached by now, the toast still shows but nothing
                        // is finished.
                        fragment.activity?.finish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    private fun toJson(name: String, telephone: String, type: String): String {
        // For example, toJson("A", "123", "1") yields an object with the keys phone, realName and
        // storeType. HashMap gives no guaranteed key order in the output.
        val map = HashMap<String, String>()
        map["phone"] = telephone
        map["realName"] = name
        map["storeType"] = type
        return Gson().toJson(map)
    }

    /*在ActivityFragmentCover中打开指定的fragment*/
    private fun startActivity(fragment: Fragment, fragmentStr: String, back: String,
                              title: String, parameter: Array<String>) {
        Intent(Intention.getAction(fragment.context, "ActivityFragmentCover")).apply {
            putExtra("fitsSystemWindows", true)
            // The value is null when the fragment has no context. The cast picks the Serializable
            // overload of putExtra, which accepts null.
            putExtra("backgroundColor", fragment.context?.let { context ->
                ContextCompat.getColor(context, android.R.color.white)
            } as Serializable?)
            putExtra("title", back)
            putExtra("keyword", title)
            putExtra("fragment", fragmentStr)
            // The parameter array is stored under a key equal to the fragment string itself.
            putExtra(fragmentStr, parameter)
        }.also { value ->
            fragment.startActivityForResult(value, 0)
        }
    }

    private fun createExample(fragment: Fragment): String {
        val string = FileUtils.pullAssetsJson(
            fragment.context, "noticeForMerchants.json"
        )
        // The asset JSON is parsed as a Response wrapper and its data field is returned. A missing
        // or null data field makes the String cast throw.
        return (Gson().fromJson<Any>(
            string, object : TypeToken<com.norlenor.gauss.network.Response<String>>() {}.type
        ) as com.norlenor.gauss.network.Response<String>).data as String
    }
}
