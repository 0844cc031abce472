/*
 * Groups a store's details with its product list and a selection flag, and setSelected keeps the
 * store's flag and every product's flag equal.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class StoreGoods(
    @SerializedName("productInfoList") var productInfoList: List<ProductInfo>? = listOf(),
    @SerializedName("storeId") val storeId: String? = "",
    @SerializedName("storeName") val storeName: String? = "",
    @SerializedName("storeStatus") val storeStatus: String? = "",
    @SerializedName("openTime") val openTime: String? = "",
    @SerializedName("closeTime") val closeTime: String? = "",
    @SerializedName("storeIsDel") val storeIsDel: Int? = 0,
    var select: Boolean = false
) {

    fun setSelected(select: Boolean){
        this.select = select
        // A null product list means only the store flag changes, and an empty list adds no further
        // changes.
        this.productInfoList?.forEach{
            it.select = select
        }
    }
}
