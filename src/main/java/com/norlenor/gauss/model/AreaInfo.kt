package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 运费模板的地区
 */
data class AreaInfo(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = ""
)
