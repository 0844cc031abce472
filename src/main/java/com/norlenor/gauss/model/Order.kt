/*
 * Gson model of one order record, holding its ids, prices, service charges, status, timestamps and
 * the user address as one string.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys. An explicit JSON null still sets the field to null. The three Any?
 * fields take whatever Gson builds from the raw value, such as a map, string or number.
 */
data class Order(
    @SerializedName("createTime")
    val createTime: Long? = 0,
    @SerializedName("freightPrice")
    val freightPrice: Double? = 0.0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("orderNo")
    val orderNo: String? = "",
    @SerializedName("payError")
    val payError: Any? = Any(),
    @SerializedName("payPrice")
    val payPrice: Double? = 0.0,
    @SerializedName("payTime")
    val payTime: Any? = Any(),
    @SerializedName("payType")
    val payType: Any? = Any(),
    @SerializedName("platformServiceCharge")
    val platformServiceCharge: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("storeId")
    val storeId: Int? = 0,
    @SerializedName("totalNum")
    val totalNum: Int? = 0,
    @SerializedName("totalPrice")
    val totalPrice: Double? = 0.0,
    @SerializedName("uid")
    val uid: Int? = 0,
    @SerializedName("updateTime")
    val updateTime: Long? = 0,
    @SerializedName("userAddressInfo")
    val userAddressInfo: String? = "",
    @SerializedName("weChatServiceCharge")
    val weChatServiceCharge: Double? = 0.0
)
