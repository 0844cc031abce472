package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 协议.
 */
data class Agreement(
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("title")
    val title: String? = ""
)
