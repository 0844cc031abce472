/*
 * Gson model of one entry's details: author, age, campus, telephone, image URLs, introduction,
 * rank, vote counts and the works text.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; imageUrl defaults to null, not an empty list, so reading it needs a
 * null check.
 */
data class WorkDetails(
    @SerializedName("age")
    val age: Double? = 0.0,
    @SerializedName("author")
    val author: String? = "",
    @SerializedName("campus")
    val campus: String? = "",
    @SerializedName("telephone")
    val telephone: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("imageUrl")
    val imageUrl: List<String>? = null,
    @SerializedName("introduction")
    val introduction: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("rank")
    val rank: Int? = 0,
    @SerializedName("vote")
    val vote: Int? = 0,
    @SerializedName("votes")
    val votes: Int? = 0,
    @SerializedName("works")
    val works: String? = ""
)
