/*
 * Carries one entry's registration data as parsed from JSON by Gson, each property bound to the
 * key named in its SerializedName annotation.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a JSON key that is absent leaves its empty or zero value;
 * status stays a raw Int that EntryRegistrationStatus.toStatus turns into a state.
 */
data class EntryRegistration(

    @SerializedName("age")
    val age: Int = 0,

    @SerializedName("author")
    val author: String? = "",

    @SerializedName("campus")
    val campus: String? = "",

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("imageUrl")
    val imageUrl: String? = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("telephone")
    val telephone: String? = "",

    @SerializedName("rank")
    val rank: Int = 0,

    @SerializedName("ranking")
    val ranking: Int = 0,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("votes")
    val votes: Long? = 0,

    @SerializedName("works")
    val works: String? = "",

    @SerializedName("introduce")
    val introduce: String? = "",

    @SerializedName("tqcId")
    val tqcId: Int? = 0,

    @SerializedName("saId")
    val saId: Int? = 0,

    @SerializedName("isVote")
    val isVote: Boolean? = false

)
