/*
 * Gson-mapped product record whose nullable fields default to empty values and which can be
 * converted to a Commodity.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Goods(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("imageUrl")
    var imageUrl: String? = "",
    @SerializedName("price")
    val price: Double? = 0.0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("specId")
    val specId: Int? = 0,
    @SerializedName("createTime")
    var createTime: String? = "",
    @SerializedName("isShopCar")
    var isShopCar: Boolean? = false
){
    fun toCommodity(): Commodity {
        // The first two values are zero and the sixth is null, and a null price becomes 0.0.
        return Commodity(
            0L,
            0L,
            id,
            imageUrl,
            name,
            null,
            price?:0.0
        )
    }
}
