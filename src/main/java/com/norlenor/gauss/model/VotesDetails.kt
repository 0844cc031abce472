/*
 * Gson model of an id, name, time string and vote count, each nullable with a zero or empty
 * default.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class VotesDetails(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("time")
    val time: String? = "",
    @SerializedName("votes")
    val votes: Int? = 0
)
