package com.norlenor.gauss.network

import com.dornero.framework.network.retrofit.ApiPolicy
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 微信OAuth: access_token和用户信息
 */
class WechatPolicy private constructor(private val baseUrl: String) :
    ApiPolicy<WechatPolicy.WechatApi>(WechatApi::class.java, baseUrl, false) {

    interface WechatApi {
        @GET("sns/oauth2/access_token")
        fun pullAccessToken(
            @Query("appid") appid: String,
            @Query("secret") secret: String,
            @Query("code") code: String,
            @Query("grant_type") grantType: String
        ): Observable<ResponseBody>

        @GET("sns/userinfo")
        fun pullWechatInfo(@Query("access_token") accessToken: String, @Query("openid") openid: String): Observable<ResponseBody>
    }

    val api: WechatApi?
        get() = type

    companion object {
        private var policy: WechatPolicy? = null

        val instance: WechatPolicy
            @Synchronized get() {
                val url = Strategy.backendUrl()
                return policy?.takeIf { it.baseUrl == url } ?: WechatPolicy(url).also { policy = it }
            }
    }
}
