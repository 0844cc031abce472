/*
 * Holds one store record parsed from JSON by Gson, each property bound to its JSON key through
 * @SerializedName, and reduces it to a Brand through toBrand. All properties are nullable, so a
 * JSON null for any key is kept as null rather than replaced by the default.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor. The properties
 * typed Any? take whatever JSON shape arrives.
 */
data class BrandStore(
    @SerializedName("balance")
    val balance: Any? = Any(),
    @SerializedName("businessLicense")
    val businessLicense: Any? = Any(),
    @SerializedName("closeTime")
    val closeTime: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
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
    val openTime: String? = "",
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
) {
    // Keeps only the id, logo and name, which may be null, and drops every other field.
    fun toBrand(): Brand {
        return Brand(id, storeLogo, storeName)
    }
}
