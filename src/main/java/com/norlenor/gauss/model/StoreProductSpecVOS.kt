/*
 * Links a spec id to a price, a flag and the SKU ids it covers, all nullable with defaults.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class StoreProductSpecVOS(
    @SerializedName("money")
    val money: Double? = 0.0,
    @SerializedName("skuIds")
    val skuIds: List<String>? = listOf(),
    @SerializedName("specId")
    val specId: String? = "",
    @SerializedName("yyj")
    val yyj: Boolean? = false
)
