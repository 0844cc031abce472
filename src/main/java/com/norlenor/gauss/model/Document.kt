/*
 * Gson-mapped response holding a list of strings, an errno code and an id, each nullable with
 * defaults.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("data")
    val data: List<String>? = emptyList(),
    @SerializedName("errno")
    val errno: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0
)
