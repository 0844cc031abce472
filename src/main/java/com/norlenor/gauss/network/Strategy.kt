package com.norlenor.gauss.network

import com.dornero.framework.network.retrofit.ApiPolicy
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 应用后台接口策略: 登录后每个请求带上App.token
 */
class Strategy private constructor(private val baseUrl: String) :
    ApiPolicy<RemoteApi>(RemoteApi::class.java, baseUrl, false) {

    val api: RemoteApi?
        get() = type

    fun localhost(): String = baseUrl

    /**
     * 文件表单, name为表单字段名; 文件不存在时为null
     */
    fun createFileFormData(file: File, name: String): MultipartBody.Part? {
        if (!file.isFile) return null
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    }

    override fun addHeader(builder: Request.Builder) {
        if (App.token.isNotEmpty()) {
            builder.header("Authorization", "Bearer ${App.token}")
        }
    }

    companion object {
        private var strategy: Strategy? = null

        /**
         * 后台地址: 系统属性gauss.backend, 否则字符串资源backendUrl
         */
        internal fun backendUrl(): String =
            System.getProperty("gauss.backend") ?: App.instance.getString(R.string.backendUrl)

        /**
         * Built again when the backend setting changes.
         */
        val instance: Strategy?
            @JvmName("instanceValue") @Synchronized get() {
                val url = backendUrl()
                return strategy?.takeIf { it.baseUrl == url } ?: Strategy(url).also { strategy = it }
            }

        fun getInstance(): Strategy? = instance
    }
}
