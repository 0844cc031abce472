/*
 * Gson-mapped category entry with string ids, an outer id and an integer type.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike Classify, it also carries outerId; the other fields match.
 */
data class Classification(

    @SerializedName("outerId")
    val outerId: String? = "",

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("imageUrl")
    var imageUrl: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("pid")
    var pid: String? = "",

    @SerializedName("type")
    var type: Int? = 0
    )
