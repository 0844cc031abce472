/*
 * Gson-mapped entry; id is read-only, while imageUrl, name, type and fragment are vars that can be
 * reassigned after parsing.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Territory(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("imageUrl")
    var imageUrl: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("type")
    var type: Int? = 0,
    @SerializedName("fragment")
    var fragment: String? = ""
)
