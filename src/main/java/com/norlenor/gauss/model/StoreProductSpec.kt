/*
 * Holds one product SKU's cost, price, stock and purchase limits, read from JSON through Gson
 * using the serialized name on each field.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep these defaults. buyMax, stock, money and remindStock are non-nullable.
 */
data class StoreProductSpec(
    @SerializedName("costPrice")
    val costPrice: Double? = 0.0,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("buyMax")
    val buyMax: Int = 0,
    @SerializedName("stock")
    val stock: Int = 0,
    @SerializedName("money")
    val money: Double = 0.0,
    @SerializedName("productCode")
    val productCode: String? = "",
    @SerializedName("productId")
    val productId: Int? = 0,
    @SerializedName("remindStock")
    val remindStock: Int = 0,
    @SerializedName("skuId")
    val skuId: String? = "",
    @SerializedName("skuInfo")
    val skuInfo: String? = "",
    @SerializedName("skuInfoMap")
    val skuInfoMap: SkuInfoMap? = SkuInfoMap()
)
