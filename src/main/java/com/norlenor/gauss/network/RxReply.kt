package com.norlenor.gauss.network

import android.content.Context
import android.widget.Toast
import com.dornero.framework.network.retrofit.RxExecute
import com.google.gson.Gson
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.utils.ToastStyle
import java.io.IOException

/**
 * 回复体即载荷的接口观察者: 成功时onSuccess(body), 登录失效时回到登录页, 其余失败交给onFailure提示用户
 */
abstract class RxReply<T>(val context: Context) : RxExecute<retrofit2.Response<T>>() {

    override fun onNext(t: retrofit2.Response<T>) {
        if (t.isSuccessful) {
            onSuccess(t.body())
        } else {
            failed(context, t, ::onFailure)
        }
    }

    abstract fun onSuccess(result: T?)

    open fun onFailure(result: String?) {
        ToastStyle.makeText(context, result, Toast.LENGTH_SHORT).show()
    }

    override fun onError(e: Throwable) {
        onFailure(failure(context, e))
    }
}

/**
 * A reply with a non-2xx status: its error body is read as the envelope for the code and message.
 */
internal fun failed(context: Context, response: retrofit2.Response<*>, onFailure: (String?) -> Unit) {
    val envelope = try {
        Gson().fromJson(response.errorBody()?.string(), Response::class.java)
    } catch (e: Exception) {
        null
    }
    if (envelope?.code == Response.ResponseStatus.LOGIN_INVALID.status) {
        loginLost(context)
    } else {
        onFailure(envelope?.msg ?: response.message())
    }
}

/**
 * 登录失效: 删除保存的账号和token, 打开登录页
 */
internal fun loginLost(context: Context) {
    DataIO.deleteItem(context, Account::class.java)
    App.token = ""
    ResponseAction.startActivity(context, "com.norlenor.gauss.ui.main.FragmentLogin")
}

internal fun failure(context: Context, e: Throwable): String? =
    if (e is IOException) context.getString(R.string.networkNotConnected) else e.message
