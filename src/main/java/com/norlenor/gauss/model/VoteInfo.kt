/*
 * Maps one vote record from JSON through Gson and can reduce it to a VotesDetails. Every field is
 * nullable with a default, so missing keys, such as userName in the sample, keep those defaults.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * "id": null,
 * "updateTime": null,
 * "createTime": "2024-09-25 14:26:25",
 * "uid": 2,
 * "voteNum": 74,
 * "voteReason": null,
 * "sauId": 16,
 * "type": 1,
 * "isDel": 0
 */
data class VoteInfo(
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("sauId")
    val sauId: Int? = 0,
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("uid")
    val uid: Int? = 0,
    @SerializedName("updateTime")
    val updateTime: String? = "",
    @SerializedName("userName")
    val userName: String? = "",
    @SerializedName("voteNum")
    val voteNum: Int? = 0,
    @SerializedName("voteReason")
    val voteReason: String? = ""
) {
    /**
     * Arguments are passed by position, so their order must match the VotesDetails constructor.
     */
    fun toVotesDetails() = VotesDetails(
        id, userName, createTime, voteNum
    )
}
