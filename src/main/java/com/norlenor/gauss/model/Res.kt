/*
 * Gson-mapped record pairing an id and name with a list of Commodity entries.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Res(
        @SerializedName("commodity") val commodity: List<Commodity>? = emptyList(),
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("name") val name: String? = ""
)
