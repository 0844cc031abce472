package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Authority(
    @SerializedName("authority")
    val authority: String? = ""
)
