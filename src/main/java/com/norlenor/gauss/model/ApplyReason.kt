/*
 * Holds one reason option, an id and name from JSON, plus a mutable select flag.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class ApplyReason(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    /**
     * 本地字段.
     */
    var select: Boolean = false


)
