/*
 * Mirrors ProductImage key for key and default for default, as a separate type for Gson to fill.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * As a distinct data class, its equals never matches a ProductImage, even when every field holds
 * the same value.
 */
data class ProductImages(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("percentage")
    val percentage: Int? = 0,
    @SerializedName("raw")
    val raw: Raw? = Raw(),
    @SerializedName("response")
    val response: Response? = Response(),
    @SerializedName("size")
    val size: Int? = 0,
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("uid")
    val uid: Long? = 0L,
    @SerializedName("url")
    val url: String? = ""
)
