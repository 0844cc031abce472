/*
 * Gson-mapped record pairing an id and a name with a product id, an isDel value and a spuIds
 * string.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class SkuInfoMap(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("productId")
    val productId: Int? = 0,
    @SerializedName("spuIds")
    val spuIds: String? = ""
)
