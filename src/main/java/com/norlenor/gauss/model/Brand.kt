package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 品牌(门店): id, logo and name of a store.
 */
data class Brand(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("name")
    val name: String? = ""
)
