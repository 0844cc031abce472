/*
 * Gson-mapped category entry keyed by string id and parent id, with an integer type.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Classify(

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
