/*
 * Holds one JSON record that mixes product, store and owner fields, each read by Gson under the
 * key in its SerializedName annotation. Every field is nullable with a default, so callers must
 * still check for null, since an explicit JSON null overrides the default. toBrand reduces the
 * record to the three values a Brand needs.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * isShopCar is the only var, so it is the one field callers can change after parsing; all others
 * are fixed once built.
 */
data class Dogmongrel(
    @SerializedName("storeType") val storeType: Int? = 0,
    @SerializedName("isShopCar") var isShopCar: Boolean? = false,
    @SerializedName("money") val money: Double? = 0.0,
    @SerializedName("productCode") val productCode: String? = "",
    @SerializedName("productId") val productId: String? = "",
    @SerializedName("productImagesList") val productImagesList: List<ProductImages?>? = listOf(),
    @SerializedName("productName") val productName: String? = "",
    @SerializedName("specId") val specId: Int? = 0,
    @SerializedName("businessLicense") val businessLicense: Any? = Any(),
    @SerializedName("closeTime") val closeTime: String? = null,
    @SerializedName("createTime") val createTime: Long? = 0,
    @SerializedName("entityAddress") val entityAddress: Any? = Any(),
    @SerializedName("entityName") val entityName: Any? = Any(),
    @SerializedName("entityPhone") val entityPhone: Any? = Any(),
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("isDel") val isDel: Int? = 0,
    @SerializedName("latitude") val latitude: Double? = 0.0,
    @SerializedName("longitude") val longitude: Double? = 0.0,
    @SerializedName("openTime") val openTime: String? = null,
    @SerializedName("personAddress") val personAddress: Any? = Any(),
    @SerializedName("personDob") val personDob: Any? = Any(),
    @SerializedName("personIdCard") val personIdCard: Any? = Any(),
    @SerializedName("personName") val personName: Any? = Any(),
    @SerializedName("personPhone") val personPhone: Any? = Any(),
    @SerializedName("personSex") val personSex: Int? = 0,
    @SerializedName("serviceCharge") val serviceCharge: Int? = 0,
    @SerializedName("storeAddress") val storeAddress: String? = "",
    @SerializedName("storeLogo") val storeLogo: String? = "",
    @SerializedName("storeName") val storeName: String? = "",
    @SerializedName("storePhone") val storePhone: String? = "",
    @SerializedName("storeStatus") val storeStatus: Int? = 0,
    @SerializedName("storeText") val storeText: String? = "",
    @SerializedName("withDraw") val withDraw: Int? = 0
) {

    fun toBrand(): Brand {
        // Arguments go by position, so their order must match Brand's constructor; nulls pass
        // through unchanged, e.g. id 7, storeLogo null, storeName "X" gives Brand(7, null, "X").
        return Brand(id, storeLogo, storeName)
    }

}
