/*
 * Gson model of one label attached to a News item.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class NewsLabel(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = ""
)
