package com.norlenor.gauss.network

import android.content.Context
import android.widget.Toast
import com.dornero.framework.network.retrofit.RxExecute
import com.norlenor.gauss.utils.ToastStyle

/**
 * 回复为信封Response<T>的接口观察者: 成功时onSuccess(data), 登录失效时回到登录页, 其余失败交给onFailure提示用户
 */
abstract class RxAction<T>(val context: Context) : RxExecute<retrofit2.Response<Response<T>>>() {

    override fun onNext(t: retrofit2.Response<Response<T>>) {
        val body = t.body()
        when {
            !t.isSuccessful -> failed(context, t, ::onFailure)
            body == null || body.code == Response.ResponseStatus.OK.status -> onSuccess(body?.data)
            body.code == Response.ResponseStatus.LOGIN_INVALID.status -> loginLost(context)
            else -> onFailure(body.msg)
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
