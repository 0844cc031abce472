/*
 * Drives the login screen's sign-in flows: one-tap phone login through the JVerification SDK, a
 * fixed-body third-party login, and WeChat OAuth, plus loading agreement text into a web page.
 * Each flow chains RxJava calls that do the network work on the io scheduler and handle results on
 * the main thread. They end in RxReply subscribers that close the viewport's loading state. On
 * success, the flows store the returned token in App.token and persist the Account through DataIO.
 * They then open the tab host through startActivity and finish the current activity. The
 * JVerification flows must call init first, because sign-in only starts from init's callback or
 * after it.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.text.TextUtils

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.RequestCallback
import cn.jiguang.verifysdk.api.VerifyListener

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.App
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Agreement
import com.norlenor.gauss.model.AgreementId
import com.norlenor.gauss.model.UroraKey
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.network.UroraPolicy
import com.norlenor.gauss.network.WechatPolicy
import com.norlenor.gauss.utils.ToastStyle
import com.norlenor.gauss.utils.UroraRSADecrypt
import com.norlenor.gauss.wxapi.WXEntryActivity
import com.dornero.framework.Intention
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Printf
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Stateless apart from what IviewModel provides: every method takes the Fragment it works for and
 * reads its context or activity at call time, so a detached fragment (null context) makes most
 * methods do nothing.
 */
class FragmentLoginVm : IviewModel<FragmentLoginVm.LoginView>() {
    /**
     * Adds no members to IviewModel.Viewport; the view model only calls closeLoading on it.
     */
    interface LoginView : IviewModel.Viewport

    /**
     * Reads uroraKey.json from assets on every call and parses it into a Response wrapper whose
     * data is returned; a missing or null data field makes the final cast throw.
     * pushTripartiteLogin calls this once per response to get the private key for decrypting the
     * phone number.
     */
    internal fun createExample(fragment: Fragment): UroraKey {
        val json = FileUtils.pullAssetsJson(fragment.context, "uroraKey.json")
        // The anonymous TypeToken subclass keeps the generic argument UroraKey at runtime, so Gson
        // builds UroraKey for data instead of a map.
        val response = Gson().fromJson<Any>(json, object : TypeToken<com.norlenor.gauss.network.Response<UroraKey>>() {}.type) as com.norlenor.gauss.network.Response<UroraKey>
        return response.data as UroraKey
    }

    /**
     * Initialises the SDK and, only from init's callback, starts loginAuth; the phone callback
     * receives the content string of a successful login, not a number read from the device.
     */
    fun initJVerificationInterface(fragment: Fragment, function: (phone: String) -> Unit) {
        val context = fragment.context
        if (context != null) {
            // 16000 is passed as the timeout argument, the same value used by every JVerification
            // call in this class.
            JVerificationInterface.init(context, 16000, object : RequestCallback<String> {
                override fun onResult(code: Int, msg: String?) {
                    // Any init code other than 8000 shows the SDK message and stops, so loginAuth
                    // is never reached.
                    if (code != 8000) {
                        ToastStyle.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        return
                    }
                    JVerificationInterface.loginAuth(context, false, object : VerifyListener {
                        override fun onResult(code: Int, content: String?, operator: String?) {
                            // The caller's function runs only when the code is 6000 and content is
                            // non-null; every other result is dropped silently.
                            if (code == 6000 && content != null) {
                                function.invoke(content)
                            }
                        }
                    }, object : AuthPageEventListener() {
                        override fun onEvent(cmd: Int, msg: String?) {
                        }
                    })
                }
            })
            // These two calls run right after init is requested, not after its callback, and the
            // result of checkVerifyEnable is discarded.
            JVerificationInterface.setDebugMode(false)
            JVerificationInterface.checkVerifyEnable(fragment.context)
        }
    }

    /**
     * Fires init, getToken, preLogin and a custom-styled loginAuth back to back without waiting
     * for any callback. Only a getToken failure is reported to the user; the other callbacks log
     * or do nothing.
     */
    fun obtainTelephone(fragment: Fragment) {
        val context = fragment.context
        if (context != null) {
            val tag = javaClass.name
            JVerificationInterface.init(fragment.context, 16000, object : RequestCallback<String> {
                override fun onResult(code: Int, msg: String?) {
                    Printf.outDebug(tag, String.format("%s=%s << %s=%s", "code", code, "msg", msg))
                }
            })
            JVerificationInterface.setDebugMode(false)
            JVerificationInterface.checkVerifyEnable(context)
            JVerificationInterface.getToken(context, 16000, object : VerifyListener {
                override fun onResult(code: Int, content: String?, operator: String?) {
                    // Any getToken code other than 2000 shows the getFailed string; success does
                    // nothing here.
                    if (code != 2000) {
                        ToastStyle.makeText(context, context.getString(R.string.getFailed), Toast.LENGTH_SHORT).show()
                    }
                }
            })
            JVerificationInterface.preLogin(context, 16000, object : PreLoginListener {
                override fun onResult(code: Int, content: String?) {
                }
            })
            // autoFinish true lets the SDK close its own auth page after a result; the empty
            // page-event listener ignores all events.
            val loginSettings = LoginSettings()
            loginSettings.autoFinish = true
            loginSettings.timeout = 16000
            loginSettings.authPageEventListener = object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) {
                }
            }
            // Colours are ARGB ints written as negative hex literals, because the alpha byte sets
            // the sign bit; the image paths name drawable resources looked up by the SDK.
            val builder = JVerifyUIConfig.Builder()
                    .setAuthBGImgPath("main_bg")
                    .setNavColor(-0xff7930)
                    .setNavText("登录")
                    .setNavTextColor(-0x1)
                    .setNavReturnImgPath("umcsdk_return_bg")
                    .setLogoWidth(70)
                    .setLogoHeight(70)
                    .setLogoHidden(false)
                    .setNumberColor(-0xcccccd)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(-0x1).setLogBtnImgPath("umcsdk_login_btn_bg")
                    .setUncheckedImgPath("umcsdk_uncheck_image")
                    .setCheckedImgPath("umcsdk_check_image")
                    .setSloganTextColor(-0x666667).setLogoOffsetY(50)
                    .setLogoImgPath("logo_cm").setNumFieldOffsetY(170)
                    .setSloganOffsetY(230).setLogBtnOffsetY(254)
                    .setNumberSize(18).setPrivacyState(false)
                    .setNavTransparent(false)
                    .setPrivacyOffsetY(30)
            // The UI config must be installed before loginAuth, since the auth page it opens reads
            // the current config.
            JVerificationInterface.setCustomUIWithConfig(builder.build())
            // The result is ignored, so this method never receives a login token.
            JVerificationInterface.loginAuth(context, loginSettings, object : VerifyListener {
                override fun onResult(code: Int, content: String?, operator: String?) {
                }
            })
        }
    }

    /**
     * 拉取网页规则
     */
    fun pullWebRule(fragment: Fragment, agreementId: AgreementId) {
        // Without an attached activity there is nothing to host the web page or the RxReply, so no
        // request is made.
        val activity = fragment.activity ?: return
        // If remoteApi is null the whole chain is skipped and closeLoading is never called.
        remoteApi?.pullAgreement(agreementId.key)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter(object : Predicate<Response<Agreement>> {
                    // Always returns true, so every response, including one with a null body,
                    // reaches the subscriber.
                    override fun test(response: Response<Agreement>): Boolean {
                        val result = response.body()
                        return true
                    }
                })
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Agreement>(activity) {
                    // Closes loading before RxReply's own onNext handling, which decides between
                    // onSuccess and onError.
                    override fun onNext(response: Response<Agreement>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    // A null agreement opens nothing. Otherwise the FragmentWeb host is opened,
                    // with the string resource from agreementId.annotation as the keyword extra
                    // and the agreement content as the single parameter.
                    override fun onSuccess(result: Agreement?) {
                        if (result != null) {
                            startActivity("ActivityFragmentCover", fragment, "com.norlenor.gauss.ui.main.FragmentWeb", null,
                                    activity.getString(agreementId.annotation), arrayOf(result.content))
                        }
                    }

                    // Loading is closed after RxReply's own error handling.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
    }

    /**
     * 推送登录
     */
    fun pushLogin(fragment: Fragment, phone: String?) {
        // A null or empty phone sends the fixed-body third-party login; any other value starts the
        // native JVerification flow.
        if (TextUtils.isEmpty(phone)) {
            pushTripartiteLogin(fragment)
        } else {
            // run is used only to act on a non-null phone; the phone value itself is not passed
            // on.
            phone?.run {
                pushNativeLogin(fragment)
            }
        }
    }

    /**
     * Initialises the SDK and continues to pushNativeSignin only from init's callback on code
     * 8000; any other code shows the SDK message and ends the flow.
     */
    fun pushNativeLogin(fragment: Fragment) {
        val context = fragment.context
        if (context != null) {
            val tag = javaClass.name
            JVerificationInterface.init(context, 16000, object : RequestCallback<String> {
                override fun onResult(code: Int, msg: String?) {
                    Printf.outDebug(tag, String.format("%s=%s << %s=%s", "code", code, "msg", msg))
                    if (code == 8000) {
                        pushNativeSignin(fragment)
                    } else {
                        ToastStyle.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            })
            JVerificationInterface.setDebugMode(false)
            // The result is only logged and does not block the flow.
            val isEnviable = JVerificationInterface.checkVerifyEnable(fragment.context)
            Printf.outDebug(tag, String.format("%s=%s", "当前网络环境不支持认证", isEnviable))
        }
    }

    /**
     * Opens the one-tap auth page and turns a successful result into a login token for the server
     * exchange.
     */
    internal fun pushNativeSignin(fragment: Fragment?) {
        if (fragment != null) {
            val context = fragment.context
            if (context != null) {
                val tag = javaClass.name
                JVerificationInterface.loginAuth(context, true, object : VerifyListener {
                    override fun onResult(code: Int, content: String?, operator: String?) {
                        // Every result, success or not, first shows a toast with the numeric code,
                        // for example code=6000.
                        ToastStyle.makeText(context, String.format("%s=%d", "code", code), Toast.LENGTH_SHORT).show()
                        if (code == 6000) {
                            // A 6000 result with null content returns here without closing
                            // loading.
                            content ?: return
                            // The content string is used as loginToken for the two-step server
                            // exchange below.
                            pushTripartiteLogin(fragment, content)
                        } else {
                            viewport?.closeLoading()
                            ToastStyle.makeText(context, content, Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : AuthPageEventListener() {
                    override fun onEvent(cmd: Int, msg: String?) {
                    }
                })
            }
        }
    }

    /**
     * Exchanges the SDK login token in two requests. The first posts it to UroraPolicy's
     * pullTelephone. The second, after the first emits, posts the same token to remoteApi's
     * pushPhoneLogin, whose Account finishes the login.
     */
    private fun pushTripartiteLogin(fragment: Fragment, loginToken: String) {
        val context = fragment.context
        if (context != null) {
            val mediaType = "application/json".toMediaTypeOrNull()
            // Built by string interpolation, so the token is inserted into the JSON text as is.
            val data = "{\"loginToken\":\"$loginToken\",\"exID\":\"1234566\"}"
            val requestBody = RequestBody.create(mediaType, data)
            // This step uses UroraPolicy.instance.api, not remoteApi; if either is null, the chain
            // or the later flatMap does not run.
            UroraPolicy.instance.api?.pullTelephone(requestBody)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter(object : Predicate<Response<com.norlenor.gauss.network.Response<String>>> {
                        // Has a side effect and never filters. If data contains a phone field, it
                        // is RSA-decrypted with the asset private key and shown in a toast. Data
                        // that is not a JSON object throws here, which routes to onError.
                        override fun test(response: Response<com.norlenor.gauss.network.Response<String>>): Boolean {
                            val result = response.body()
                            if (result != null && result.data != null) {
                                val obj = JSONObject(result.data)
                                if (obj.has("phone")) {
                                    val decrypt = UroraRSADecrypt.decrypt(obj.getString("phone"), createExample(fragment).privateKey)
                                    ToastStyle.makeText(context, decrypt, Toast.LENGTH_SHORT).show()
                                }
                            }
                            return true
                        }
                    })
                    ?.observeOn(Schedulers.io())
                    ?.flatMap(object : Function<Response<com.norlenor.gauss.network.Response<String>>, Observable<Response<Account>>> {
                        // Ignores the pullTelephone response entirely; the same loginToken is sent
                        // to pushPhoneLogin. A null remoteApi makes the !! throw, which ends in
                        // onError.
                        override fun apply(response: Response<com.norlenor.gauss.network.Response<String>>): Observable<Response<Account>> {
                            val mediaType = "application/json".toMediaTypeOrNull()
                            val requestBody = RequestBody.create(mediaType, "{\"loginToken\":\"$loginToken\"}")
                            return remoteApi?.pushPhoneLogin(requestBody)!!
                        }
                    })
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter(object : Predicate<Response<Account>> {
                        override fun test(response: Response<Account>): Boolean {
                            val result = response.body()
                            return true
                        }
                    })
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Account>(context) {
                        override fun onNext(response: Response<Account>) {
                            viewport?.closeLoading()
                            super.onNext(response)
                        }

                        // iDefault records whether a token existed before this login, so the tab
                        // host opens only for a first login.
                        override fun onSuccess(result: Account?) {
                            val iDefault = TextUtils.isEmpty(App.token)
                            // A null result stores an empty token, and DataIO still receives the
                            // null result.
                            App.token = result?.token ?: ""
                            DataIO.writeTemplate(context, result)
                            if (iDefault) {
                                startActivity("ActivityFragmentJacket", fragment, "com.norlenor.gauss.ui.main.FragmentTab", null, null, null)
                            }
                            // The current activity is finished in both cases, after any new
                            // activity has been started.
                            fragment.activity?.finish()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }


    /**
     * Same as the second half of pushTripartiteLogin(fragment, loginToken): it posts the token
     * straight to pushPhoneLogin, without the UroraPolicy step or the phone decryption.
     */
    internal fun pushTripartiteLogin0(fragment: Fragment, loginToken: String) {
        val context = fragment.context
        if (context != null) {
            val mediaType = "application/json".toMediaTypeOrNull()
            val requestBody = RequestBody.create(mediaType, "{\"loginToken\":\"$loginToken\"}")
            remoteApi?.pushPhoneLogin(requestBody)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter(object : Predicate<Response<Account>> {
                        override fun test(response: Response<Account>): Boolean {
                            val result = response.body()
                            return true
                        }
                    })
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Account>(context) {
                        override fun onNext(response: Response<Account>) {
                            viewport?.closeLoading()
                            super.onNext(response)
                        }

                        override fun onSuccess(result: Account?) {
                            val iDefault = TextUtils.isEmpty(App.token)
                            App.token = result?.token ?: ""
                            DataIO.writeTemplate(context, result)
                            if (iDefault) {
                                startActivity("ActivityFragmentJacket", fragment, "com.norlenor.gauss.ui.main.FragmentTab", null, null, null)
                            }
                            fragment.activity?.finish()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**
     * Sends a third-party login with a constant body, not data from any provider.
     */
    fun pushTripartiteLogin(fragment: Fragment) {
        val context = fragment.context
        if (context != null) {
            // The builder produces exactly
            // {"avatarPath":"phone","nickName":"code","openId":"code","phone":"code"}.
            val buffer = StringBuilder()
            buffer.append("{")
            buffer.append("\"")
            buffer.append("avatarPath")
            buffer.append("\":")
            buffer.append("\"")
            buffer.append("phone")
            buffer.append("\",")
            buffer.append("\"")
            buffer.append("nickName")
            buffer.append("\":")
            buffer.append("\"")
            buffer.append("code")
            buffer.append("\",")
            buffer.append("\"")
            buffer.append("openId")
            buffer.append("\":")
            buffer.append("\"")
            buffer.append("code")
            buffer.append("\",")
            buffer.append("\"")
            buffer.append("phone")
            buffer.append("\":")
            buffer.append("\"")
            buffer.append("code")
            buffer.append("\"")
            buffer.append("}")
            val data = buffer.toString()
            val mediaType = "application/json".toMediaTypeOrNull()
            val requestBody = RequestBody.create(mediaType, data)
            remoteApi?.pushTripartiteLogin(RequestBody.create(mediaType, data))
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter(object : Predicate<Response<Account>> {
                        override fun test(response: Response<Account>): Boolean {
                            val result = response.body()
                            return true
                        }
                    })
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Account>(context) {
                        override fun onNext(response: Response<Account>) {
                            viewport?.closeLoading()
                            super.onNext(response)
                        }

                        // Unlike the token flows, this always opens the tab host, whether or not a
                        // token existed before.
                        override fun onSuccess(result: Account?) {
                            App.token = result?.token ?: ""
                            DataIO.writeTemplate(context, result)
                            startActivity("ActivityFragmentJacket", fragment, "com.norlenor.gauss.ui.main.FragmentTab", null, null, null)
                            fragment.activity?.finish()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /** 微信授权 */
    fun wechatAuthorize(fragment: Fragment) {
        // The SDK is bound to WXEntryActivity.APPID; the !! throws if createWXAPI returns null.
        val mWeixinAPI = WXAPIFactory.createWXAPI(fragment.context, WXEntryActivity.APPID, true)!!
        // Without the WeChat client there is no authorisation flow, so loading is closed here,
        // since no callback will close it.
        if (!mWeixinAPI.isWXAppInstalled) {
            ToastStyle.makeText(fragment.context, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show()
            viewport?.closeLoading()
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"                                                //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.state = "app_wechat"                                                //用于保持请求和回调的状态，授权请求后原样带回
        // Only the send result is logged. The authorisation answer arrives as a SendAuth.Resp,
        // which is the input pullAccessToken expects.
        val result = mWeixinAPI.sendReq(req)
        Printf.outDebug(this@FragmentLoginVm.javaClass.getName(), "bool = $result")
    }

    /** 拉取微信授权Token */
    fun pullAccessToken(fragment: Fragment, sendAuthResp: SendAuth.Resp) {
        // Turns a WeChat auth code into a sign-in in three chained requests. The code goes to
        // pullAccessToken, then the access_token and openid go to pullWechatInfo, then the raw
        // user-info JSON is posted to pushWechatSignin.
        val context = fragment.context
        if (context != null) {
            // A null WeChat api returns silently, leaving loading open.
            val api = WechatPolicy.instance.api ?: return
            api.pullAccessToken(WXEntryActivity.APPID, WXEntryActivity.APP_SECRET, sendAuthResp.code, "authorization_code")
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.observeOn(Schedulers.io())
                    ?.flatMap(object : Function<ResponseBody, Observable<ResponseBody>> {
                        @Throws(Exception::class)
                        override fun apply(response: ResponseBody): Observable<ResponseBody> {
                            // string() consumes the body, so it is read once. A response without
                            // access_token or openid makes getString throw, which ends in onError.
                            val responseBodyString = response.string()
                            val obj = JSONObject(responseBodyString)
                            return WechatPolicy.instance.api?.pullWechatInfo(obj.getString("access_token"), obj.getString("openid"))!!
                        }
                    })
                    ?.observeOn(Schedulers.io())
                    ?.flatMap(object : Function<ResponseBody, Observable<Response<Account>>> {
                        override fun apply(responseBody: ResponseBody): Observable<Response<Account>> {
                            // The WeChat user-info JSON is forwarded unchanged as the sign-in
                            // request body.
                            val data = responseBody.string()
                            return remoteApi?.pushWechatSignin(RequestBody.create("application/json".toMediaTypeOrNull(), data))!!
                        }
                    })
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Account>(context) {
                        override fun onNext(response: Response<Account>) {
                            viewport?.closeLoading()
                            super.onNext(response)
                        }

                        // As in the phone flow, iDefault limits opening the tab host to a first
                        // login. Here, finish is requested before startActivity.
                        override fun onSuccess(result: Account?) {
                            val iDefault = TextUtils.isEmpty(App.token)
                            App.token = result?.token ?: ""
                            DataIO.writeTemplate(context, result)
                            fragment.activity?.finish()
                            if (iDefault) {
                                startActivity("ActivityFragmentJacket", fragment, "com.norlenor.gauss.ui.main.FragmentTab", null, null, null)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**
     * Launches a host activity resolved by Intention.getAction from the action name and tells it
     * which fragment to show. The back argument is stored under "title" and title under "keyword".
     * The parameter array is stored under a key equal to fragmentStr, so the hosted fragment reads
     * it by its own class name.
     */
    internal fun startActivity(action: String, fragment: Fragment, fragmentStr: String, back: String?, title: String?, parameter: Array<String?>?) {
        val intent = Intent(Intention.getAction(fragment.context, action))
        intent.putExtra("fitsSystemWindows", true)
        // The extra is white when the fragment has a context, otherwise null.
        intent.putExtra("backgroundColor", if (fragment != null && fragment.context != null) ContextCompat.getColor(fragment.context!!, android.R.color.white) else null)
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)
        intent.putExtra(fragmentStr, parameter)
        // Started for a result with request code 0, so any result comes back to this fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, 0)
    }
}
