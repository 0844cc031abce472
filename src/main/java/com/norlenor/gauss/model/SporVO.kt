/*
 * Holds a record parsed by Gson and converts it into a Commodity.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class SporVO(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("orderNo") val orderNo: String? = "",
    @SerializedName("orderStatus") val orderStatus: Int = 0,
    @SerializedName("productId") val productId: Int? = 0,
    @SerializedName("productImageList") val productImageList: List<ProductImage>? = listOf(),
    @SerializedName("productImages") val productImages: String? = "",
    @SerializedName("productName") val productName: String? = "",
    @SerializedName("productSpecId") val productSpecId: Int? = 0,
    @SerializedName("refundNum") val refundNum: Int = 0,
    @SerializedName("refundOrderNo") val refundOrderNo: String? = "",
    @SerializedName("refundPrice") val refundPrice: Double = 0.0,
    @SerializedName("storeId") val storeId: Int? = 0,
    @SerializedName("uid") val uid: Int? = 0
) {
    /**
     * refundNum is passed as both of the first two Long arguments. The image is the first data
     * entry of the first productImageList item, or null if any link in that chain is missing.
     * Nullable ids go through toString, so a null productId becomes the text "null".
     */
    fun toCommodity() = Commodity(
        refundNum.toLong(),
        refundNum.toLong(),
        productId.toString(),
        productImageList?.getOrNull(0)?.response?.data?.getOrNull(0),
        productName,
        id.toString(),
        refundPrice,
        orderStatus
    )
}
