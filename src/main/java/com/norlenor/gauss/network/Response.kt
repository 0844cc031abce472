package com.norlenor.gauss.network

import com.google.gson.annotations.SerializedName

/**
 * 响应信封: code/msg由服务端设置, data为载荷
 */
class Response<T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: T
) {
    /**
     * OK is compared with the HTTP status code; LOGIN_INVALID is the envelope code of a lost login.
     */
    enum class ResponseStatus(val status: Int) {
        OK(200),
        LOGIN_INVALID(5001)
    }
}
