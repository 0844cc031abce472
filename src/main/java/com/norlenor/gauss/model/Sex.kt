/*
 * Gson-mapped pair of a numeric id and a name.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Sex(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("name") val name: String? = ""
)
