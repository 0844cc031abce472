/*
 * A named entry with a count and a string id, read from JSON by Gson.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Mark(
    @SerializedName("count")
    val count: Int? = 0,

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("name")
    val name: String? = ""
)
