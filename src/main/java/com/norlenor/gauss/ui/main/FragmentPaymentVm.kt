/*
 * Drives payment for an order: it reads the order number from the host activity's intent, posts it
 * with the chosen pay way to the server, and hands the returned Pay to the Alipay or WeChat
 * client. pushPay runs the network call on an IO thread and delivers results on the main thread,
 * where onSuccess picks alipay or wechatPay by payWay. alipay runs the blocking SDK call off the
 * main thread, then reports the outcome by toast and finishes the activity on success. wechatPay
 * writes the app id into the static WXPayEntryActivity.APPID before sending, so that shared field
 * keeps the last id received. The remaining helpers build sample lists from bundled JSON assets.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Pay
import com.norlenor.gauss.model.Payway
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.model.ShopCart
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.wxapi.PayResult
import com.norlenor.gauss.wxapi.WXPayEntryActivity
import com.norlenor.gauss.utils.ToastStyle
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.getAssets
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class FragmentPaymentVm : IviewModel<FragmentPaymentVm.PaymentView>() {

    /**
     * Returns the string array extra keyed by the fragment's class name, or null if the fragment
     * has no activity, the intent is absent or no such extra exists.
     */
    fun getAmount(fragment: Fragment): Array<String>? =
        fragment.activity?.intent?.getStringArrayExtra(fragment::class.java.name)

    /**
     * Only the first element of that same extra is sent, as the order number; with no intent, no
     * extra or a null first element the order number is an empty string. Returns without a request
     * if the fragment has no activity.
     */
    fun pushPay(fragment: Fragment, payWay: Payway) {
        val fragmentActivity = fragment.activity ?: return
        val intent = fragmentActivity.intent
        var id = ""
        if (intent == null) {
        } else {
            intent.getStringArrayExtra(fragment::class.java.name)?.also {
                id = it[0] ?: ""
            }
        }
        // The body is a JSON object with orderNo and payMode, e.g. id "A1" and a pay way whose key
        // is 2 give {"orderNo":"A1","payMode":"2"}, with key order not fixed because a HashMap is
        // used.
        val requestBody = toJson(id, payWay)
            .toRequestBody("application/json".toMediaTypeOrNull())
        remoteApi?.pushPay(requestBody)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { true }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Pay>(fragmentActivity) {
                // Closes the loading view for every response before passing it on to RxReply's own
                // handling.
                override fun onNext(response: Response<Pay>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                // A null result does nothing, and pay ways other than wechat and alipay are
                // ignored; Alipay gets the Pay body as its order string, or an empty string if the
                // body is absent.
                override fun onSuccess(result: Pay?) {
                    result?.also {
                        when (payWay) {
                            Payway.wechat -> {
                                wechatPay(fragment, it)
                            }
                            Payway.alipay -> {
                                alipay(fragment, it.body ?: "")
                            }
                            else -> {}
                        }

                    }
                }

                override fun onFailure(result: String?) {
                    super.onFailure(result)
                }

                // Errors also close the loading view, after RxReply's own handling has run.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    private fun toJson(orderNo: String, payWay: Payway): String {
        return Gson().toJson(HashMap<String, String>().apply {
            put("orderNo", orderNo)
            put("payMode", payWay.key.toString())
        })
    }

    /**
     * Emits a single PayResult; payV2 blocks until the user finishes in the Alipay client, so the
     * create block runs on an IO thread and the result is handled on the main thread.
     */
    fun alipay(fragment: Fragment, orderInfo: String) {
        val observable = Observable
            .create<PayResult> { emitter ->
                EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)
                val alipay = PayTask((fragment.activity as Activity?))
                val result = alipay.payV2(orderInfo, true)
                emitter.onNext(PayResult(result))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : Observer<PayResult> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(payResult: PayResult) {
                // Only status "9000" counts as success: it shows a toast and finishes the activity
                // so the user leaves the payment screen; any other status shows the memo returned
                // by the SDK.
                if ("9000" == payResult.resultStatus) {

                    ToastStyle.makeText(fragment.context, "支付成功", Toast.LENGTH_SHORT).show()
                    fragment.activity?.finish()
                } else {
                    ToastStyle.makeText(fragment.context, payResult.memo, Toast.LENGTH_SHORT).show()
                }
            }

            // Errors are only printed; the user sees no toast.
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {}
        })
    }

    fun wechatPay(fragment: Fragment, payWechat: Pay?) {
        val wxapi: IWXAPI
        val req = PayReq()
        // A non-null appId replaces the static APPID, while a missing one keeps whatever was set
        // earlier, and that same value is used to create the API below.
        payWechat?.appId?.also {
            WXPayEntryActivity.APPID = it
        }
        req.appId = WXPayEntryActivity.APPID
        req.partnerId = payWechat?.partnerId
        req.prepayId = payWechat?.prepayId
        req.nonceStr = payWechat?.nonceStr
        req.timeStamp = payWechat?.timeStamp
        req.packageValue = payWechat?.packageValue
        // The !! throws if payWechat or its sign is null, so no request is sent in that case; the
        // other fields may be null.
        req.sign = payWechat?.sign!!
        // The API object is created on each call with the same APPID placed in the request.
        wxapi = WXAPIFactory.createWXAPI(fragment.context, WXPayEntryActivity.APPID)
        wxapi.sendReq(req)
    }

    /**
     * Parses receiver.json from assets into the network Response wrapper and returns its data;
     * throws if data is null.
     */
    private fun createExampleReceiver(fragment: Fragment): List<Receiver> {
        var context = fragment.context
        val json = FileUtils.pullAssetsJson(context, "receiver.json")
        val response: com.norlenor.gauss.network.Response<List<Receiver>?> =
            Gson().fromJson(json, object : TypeToken<com.norlenor.gauss.network.Response<List<Receiver>>>(){}.type)
        return response.data!!
    }

    /**
     * Parses shopCart.json the same way, then rewrites each cart's commodities so even indices (0,
     * 2, …) get the first name and image and odd indices get the second.
     */
    private fun createExample(fragment: Fragment): List<ShopCart> {
        var context = fragment.context
        val json = FileUtils.pullAssetsJson(context, "shopCart.json")
        val response: com.norlenor.gauss.network.Response<List<ShopCart>?> =
            Gson().fromJson(json, object : TypeToken<com.norlenor.gauss.network.Response<List<ShopCart>>>(){}.type)
        val data = response.data!!
        for (i in data) {
            i?.commodity?.also {
                for (j in it.indices) {
                    if (j % 2 == 0) {
                        it[j]?.apply {
                            name = "签字笔"
                        }
                        it[j]?.apply {
                            imageUrl = "res/签字笔.png".getAssets()
                        }
                    } else {
                        it[j]?.apply {
                            name = "可爱的卡通笔袋"
                        }
                        it[j]?.apply {
                            imageUrl = "res/笔袋.png".getAssets()
                        }
                    }
                }
            }
        }
        return data
    }

    /**
     * Contract the payment fragment implements; loading control comes from IviewModel.Viewport.
     */
    interface PaymentView : IviewModel.Viewport {
        fun payment()
    }
}
