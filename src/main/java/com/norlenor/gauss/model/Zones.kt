/*
 * One area entry that Gson fills from the pullZones response, binding each field to its named JSON
 * key.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Zones(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("pid")
    val pid: Int? = 0,
    @SerializedName("sort")
    val sort: Int? = 0
)
