/*
 * Describes a single image entry read by Gson, with its name, size, status, uid, url and nested
 * raw and response objects.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Raw and Response default to newly built objects, not null, so a missing key still leaves a
 * nested value to read.
 */
data class ProductImage(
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
