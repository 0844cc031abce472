/*
 * Holds one product record as Gson reads it from JSON, with each field bound to its JSON key
 * through SerializedName, and turns it into a Commodity through toCommodity. The fields shopNum,
 * stock, skuInfoMap and select are mutable, so toCommodity reads shopNum and stock as they stand
 * when it is called.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * select has no SerializedName, so Gson matches it by its own field name.
 */
data class ProductInfo(
    @SerializedName("areaInfoList")
    val areaInfoList: List<AreaInfo>? = emptyList(),
    @SerializedName("buyMax")
    val buyMax: Int = 0,
    @SerializedName("freightTemplateInfoMap")
    val freightTemplateInfoMap: FreightTemplateInfoMap? = FreightTemplateInfoMap(),
    @SerializedName("productId")
    val productId: String? = "",
    @SerializedName("productImagesList")
    val productImagesList: List<ProductImages>? = emptyList(),
    @SerializedName("productIsDel")
    val productIsDel: Int? = 0,
    @SerializedName("productMoney")
    val productMoney: Double = 0.0,
    @SerializedName("productName")
    val productName: String? = "",
    @SerializedName("productStatus")
    val productStatus: Int? = 0,
    @SerializedName("shopNum")
    var shopNum: Long = 0,
    @SerializedName("specId")
    val specId: String? = "",
    @SerializedName("scId")
    val scId: String? = "",
    @SerializedName("specIsDel")
    val specIsDel: Int? = 0,
    @SerializedName("stock")
    var stock: Long = 0,
    @SerializedName("skuInfoMap")
    var skuInfoMap: SkuInfoMap? = null,
    var select: Boolean = false

) {
    /**
     * A null productId becomes the text "null". A null or empty image list gives a null imgUrl.
     */
    fun toCommodity(): Commodity {
        // Only the quantity, stock, id, first image, name, spec id and price reach the Commodity;
        // area, freight, SKU and selection data are left behind.
        return Commodity(
            count = shopNum,
            total = stock,
            id = productId.toString(),
            imageUrl = productImagesList?.firstOrNull()?.response?.data?.firstOrNull(),
            name = productName,
            spsId = specId,
            price = productMoney
        )
    }
}
