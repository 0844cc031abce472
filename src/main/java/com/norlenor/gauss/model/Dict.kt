/*
 * Gson-mapped record carrying only a nullable numeric id, defaulting to 0.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Dict(
    @SerializedName("id")
    val id: Int? = 0
)
