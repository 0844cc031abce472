/*
 * Holds a payment response parsed with Gson. It combines string fields used to sign and launch a
 * payment with loosely typed result fields. Every property has a default, so Kotlin emits a
 * no-argument constructor, and keys missing from the JSON keep those defaults instead of being
 * left null.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever Gson's object adapter builds for the JSON value: numbers
 * arrive as Double, objects as maps and arrays as lists, so readers must cast. An absent key
 * leaves a plain Any() that carries no data.
 */
data class Pay(
        @SerializedName("appId")
        val appId: String? = "",
        @SerializedName("nonceStr")
        val nonceStr: String? = "",
        @SerializedName("packageValue")
        val packageValue: String? = "",
        @SerializedName("partnerId")
        val partnerId: String? = "",
        @SerializedName("prepayId")
        val prepayId: String? = "",
        @SerializedName("sign")
        val sign: String? = "",
        @SerializedName("timeStamp")
        val timeStamp: String? = "",
        @SerializedName("body")
        val body: String? = "",
        @SerializedName("code")
        val code: Any? = Any(),
        @SerializedName("creditAgreementId")
        val creditAgreementId: Any? = Any(),
        @SerializedName("creditBizOrderId")
        val creditBizOrderId: Any? = Any(),
        @SerializedName("creditPayMode")
        val creditPayMode: Any? = Any(),
        @SerializedName("errorCode")
        val errorCode: Any? = Any(),
        @SerializedName("merchantOrderNo")
        val merchantOrderNo: Any? = Any(),
        @SerializedName("msg")
        val msg: Any? = Any(),
        @SerializedName("outTradeNo")
        val outTradeNo: Any? = Any(),
        @SerializedName("params")
        val params: Any? = Any(),
        @SerializedName("sellerId")
        val sellerId: Any? = Any(),
        @SerializedName("subCode")
        val subCode: Any? = Any(),
        @SerializedName("subMsg")
        val subMsg: Any? = Any(),
        @SerializedName("success")
        val success: Boolean? = false,
        @SerializedName("totalAmount")
        val totalAmount: Any? = Any(),
        @SerializedName("tradeNo")
        val tradeNo: Any? = Any()
)
