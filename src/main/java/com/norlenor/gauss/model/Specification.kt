/*
 * Gson-mapped spec option with an id, name, norm and image URL; select is a mutable Int, copied
 * straight from SkuVOS.select.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Specification(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("norm")
    val norm: String? = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("select")
    var select: Int = 0
)
