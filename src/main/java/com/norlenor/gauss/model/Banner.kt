package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 轮播图: imageUrl is imageInfo and link is href under the names the adapters read.
 */
data class Banner(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("imageInfo")
    var imageInfo: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("href")
    val href: String? = "",
    @SerializedName("type")
    val type: Int? = 0
) {
    var imageUrl: String
        get() = imageInfo ?: ""
        set(value) {
            imageInfo = value
        }

    val link: String?
        get() = href
}
