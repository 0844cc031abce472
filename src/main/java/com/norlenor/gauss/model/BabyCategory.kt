package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 门店商品分类及其子类
 */
data class BabyCategory(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("species")
    val species: List<Specy>? = listOf()
)
