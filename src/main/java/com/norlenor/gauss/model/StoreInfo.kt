/*
 * Holds one store record as Gson reads it from JSON, with each property bound to the JSON key
 * named in its SerializedName annotation. Properties typed Any? take whatever generic value Gson
 * builds for that key, such as a String, Double, Map or List, while the typed ones need matching
 * JSON values.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for Gson to
 * use; a key absent from the JSON keeps its default (storeName stays "", id stays 0), while an
 * explicit JSON null sets the property to null.
 */
data class StoreInfo(
    @SerializedName("balance")
    val balance: Any? = Any(),
    @SerializedName("businessLicense")
    val businessLicense: Any? = Any(),
    @SerializedName("closeTime")
    val closeTime: String? = null,
    @SerializedName("createTime")
    val createTime: Long? = 0,
    @SerializedName("entityAddress")
    val entityAddress: Any? = Any(),
    @SerializedName("entityName")
    val entityName: Any? = Any(),
    @SerializedName("entityPhone")
    val entityPhone: Any? = Any(),
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("latitude")
    val latitude: Double? = 0.0,
    @SerializedName("longitude")
    val longitude: Double? = 0.0,
    @SerializedName("openTime")
    val openTime: String? = null,
    @SerializedName("personAddress")
    val personAddress: Any? = Any(),
    @SerializedName("personDob")
    val personDob: Any? = Any(),
    @SerializedName("personIdCard")
    val personIdCard: Any? = Any(),
    @SerializedName("personName")
    val personName: Any? = Any(),
    @SerializedName("personPhone")
    val personPhone: Any? = Any(),
    @SerializedName("personSex")
    val personSex: Int? = 0,
    @SerializedName("serviceCharge")
    val serviceCharge: Int? = 0,
    @SerializedName("storeAddress")
    val storeAddress: String? = "",
    @SerializedName("storeLogo")
    val storeLogo: String? = "",
    @SerializedName("storeName")
    val storeName: String? = "",
    @SerializedName("storePhone")
    val storePhone: String? = "",
    @SerializedName("storeStatus")
    val storeStatus: Int? = 0,
    @SerializedName("storeText")
    val storeText: String? = "",
    @SerializedName("storeType")
    val storeType: Int? = 0,
    @SerializedName("withDraw")
    val withDraw: Int? = 0
)
