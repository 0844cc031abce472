/*
 * Gson-mapped share entry with an id, name, type and images.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class ShareTo(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("image") val image: String? = "",
        val imageRight: String? = "",
        @SerializedName("name") val name: String? = "",
        @SerializedName("type") val type: Int? = 0
)
