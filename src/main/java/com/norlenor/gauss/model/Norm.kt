/*
 * Gson model pairing a ProductSkuVOS list with a StoreProductSpecVOS list, both empty by default.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Norm(
    @SerializedName("productSkuVOS")
    val productSkuVOS: List<ProductSkuVOS>? = emptyList(),
    @SerializedName("storeProductSpecVOS")
    val storeProductSpecVOS: List<StoreProductSpecVOS>? = emptyList()
)
