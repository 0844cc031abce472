package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

//响应体
data class Team<Generic>(
    @SerializedName("content")
    val content: List<Generic>? = listOf(),
    @SerializedName("totalElements")
    val totalElements: Int? = 0
)
