/*
 * Describes one ranking record read from JSON through Gson, with each property bound to the key
 * named in its SerializedName annotation. toContestant turns the record into a Contestant by
 * mapping user fields onto contestant fields and widening voteNum to Long.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except status, userAge and voteNum is nullable, and the nullable ones pass into
 * Contestant unchanged. The three non-null Ints each default to 0.
 */
data class Rank(
    @SerializedName("activityNo")
    val activityNo: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("createTime")
    val createTime: Long? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("isVote")
    val isVote: Boolean? = false,
    @SerializedName("rewardStatus")
    val rewardStatus: Int? = 0,
    @SerializedName("saId")
    val saId: Int? = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("tqcId")
    val tqcId: Int? = 0,
    @SerializedName("uid")
    val uid: Int? = 0,
    @SerializedName("updateTime")
    val updateTime: Long? = 0,
    @SerializedName("userAge")
    val userAge: Int = 0,
    @SerializedName("userName")
    val userName: String? = "",
    @SerializedName("userPhone")
    val userPhone: String? = "",
    @SerializedName("userSchool")
    val userSchool: String? = "",
    @SerializedName("userWorks")
    val userWorks: String? = "",
    @SerializedName("voteNum")
    val voteNum: Int = 0,
    @SerializedName("worksInfo")
    val worksInfo: String? = ""
) {
    /**
     * userName fills both author and name, and rank is 0. The trailing positional arguments
     * require the named ones to stay in Contestant's parameter order.
     */
    fun toContestant(): Contestant = Contestant(
        age = userAge,
        author = userName,
        campus = userSchool,
        votes = voteNum.toLong(),
        id = id,
        imageUrl = userWorks,
        name = userName,
        telephone = userPhone,
        rank = 0,
        status = status,
        activityNo, worksInfo,
        saId, isVote
    )
}
