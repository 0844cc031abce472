/*
 * Holds one Gson-deserialized record pairing a sysKey with a sysValue, plus an id and introduce
 * text.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Partake(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("introduce")
    val introduce: String? = "",
    @SerializedName("sysKey")
    val sysKey: String? = "",
    @SerializedName("sysValue")
    val sysValue: String? = ""
)
