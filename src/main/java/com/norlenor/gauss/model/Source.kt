/*
 * Gson-mapped image, link and title record; image is the only field that can be reassigned.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("link")
    val link: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
