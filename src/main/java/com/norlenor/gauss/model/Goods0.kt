/*
 * Gson-mapped product in its received form, with money, images and productId, which toGoods
 * flattens into the simpler Goods shape.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Goods0(
    @SerializedName("isShopCar")
    val isShopCar: Boolean = false,
    @SerializedName("money")
    val money: Double? = 0.0,
    @SerializedName("productCode")
    val productCode: String? = "",
    @SerializedName("productId")
    val productId: String? = "",
    @SerializedName("productImagesList")
    val productImagesList: List<ProductImages>? = listOf(),
    @SerializedName("productName")
    val productName: String? = "",
    @SerializedName("createTime")
    var createTime: String? = "",
    @SerializedName("specId")
    val specId: Int? = 0,
    @SerializedName("storeType")
    val storeType: Int? = 0
){
    fun toGoods(): Goods {
        // Fields are renamed here, productId to id and money to price, while productCode and
        // storeType are dropped. A null or empty image list, or any null link in the image path,
        // leaves imageUrl null instead of throwing.
        return Goods(
            id = productId,
            // first image of the first image entry, if any
            imageUrl = productImagesList?.getOrNull(0)?.response?.data?.getOrNull(0),
            price  = money,
            name = productName,
            specId = specId,
            createTime = createTime,
            isShopCar = isShopCar
        )
    }
}
