/*
 * Gson-mapped id and name pair whose fields default to empty but are nullable.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Specy(
    @SerializedName("id") val id: String? = "",
    @SerializedName("name") val name: String? = ""
)
