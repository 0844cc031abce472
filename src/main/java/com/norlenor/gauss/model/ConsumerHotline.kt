/*
 * A Gson-mapped hotline setting: a sysKey and sysValue pair with introduce text and an id, every
 * field nullable.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class ConsumerHotline(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("introduce")
    val introduce: String? = "",
    @SerializedName("sysKey")
    val sysKey: String? = "",
    @SerializedName("sysValue")
    val sysValue: String? = ""
)
