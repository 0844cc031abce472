/*
 * Groups a list of SKU options under one parent name, as Gson reads it from JSON.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class ProductSkuVOS(
    @SerializedName("skuParentName")
    val skuParentName: String? = "",
    @SerializedName("skuVOS")
    val skuVOS: List<SkuVOS>? = emptyList()
)
