package com.norlenor.gauss.network

import com.dornero.framework.network.retrofit.ApiPolicy
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 极光一键登录的loginToken校验服务
 */
class UroraPolicy private constructor(private val baseUrl: String) :
    ApiPolicy<UroraPolicy.UroraApi>(UroraApi::class.java, baseUrl, false) {

    interface UroraApi {
        /**
         * The body is {"loginToken","exID"}; data of the reply is the service's flat JSON reply as a string.
         */
        @POST("v1/web/loginTokenVerify")
        fun pullTelephone(@Body body: RequestBody): Observable<retrofit2.Response<Response<String>>>
    }

    val api: UroraApi?
        get() = type

    /**
     * The service replies flat ({"id","code","content","exID","phone"}): the reply is wrapped into the
     * envelope with its code, its content as msg and the whole reply as data.
     */
    override fun interceptor(builder: OkHttpClient.Builder) {
        super.interceptor(builder)
        builder.addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            val body = response.body ?: return@addInterceptor response
            val contentType = body.contentType()
            val raw = body.string()
            val reply = try {
                JSONObject(raw)
            } catch (e: Exception) {
                JSONObject()
            }
            val envelope = JSONObject()
                .put("code", reply.optInt("code"))
                .put("msg", reply.optString("content"))
                .put("data", raw)
            response.newBuilder().body(envelope.toString().toResponseBody(contentType)).build()
        }
    }

    companion object {
        private var policy: UroraPolicy? = null

        val instance: UroraPolicy
            @Synchronized get() {
                val url = Strategy.backendUrl()
                return policy?.takeIf { it.baseUrl == url } ?: UroraPolicy(url).also { policy = it }
            }
    }
}
