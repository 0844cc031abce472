/*
 * Gson-mapped reply carrying an errno code, an id and a list of string data.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Response(
        @SerializedName("data") val data: List<String>? = emptyList(),
        @SerializedName("errno") val errno: Int? = 0,
        @SerializedName("id") val id: Int? = 0
)
