/*
 * Holds one contestant mapped from JSON by Gson, with identity and contact data, the submitted
 * works, a votes tally with rank, and an isVote flag.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Status is the only non-nullable field; the other fields are nullable and default to zero, empty
 * or false when built in Kotlin.
 */
data class Contestant(
    @SerializedName("age")
    val age: Int? = 0,
    @SerializedName("author")
    val author: String? = "",
    @SerializedName("campus")
    val campus: String? = "",
    @SerializedName("votes")
    val votes: Long? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("telephone")
    val telephone: String? = "",
    @SerializedName("rank")
    val rank: Int? = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("works")
    val works: String? = "",
    @SerializedName("introduce")
    val introduce: String? = "",
    @SerializedName("saId")
    val saId: Int? = 0,
    @SerializedName("isVote")
    val isVote: Boolean? = false
)
