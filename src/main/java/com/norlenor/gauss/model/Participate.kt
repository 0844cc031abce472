/*
 * Holds one participant record that Gson fills from JSON keys matching each property, and turns it
 * into an EntryRegistration through toEntryRegistration. Every parameter has a default, so Kotlin
 * generates a no-argument constructor, and keys missing from the JSON keep these defaults.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Participate(
    @SerializedName("activityNo")
    val activityNo: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("createTime")
    val createTime: Long? = 0L,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("isVote")
    val isVote: Boolean? = false,
    @SerializedName("rewardStatus")
    val rewardStatus: Int = 0,
    @SerializedName("saId")
    val saId: Int? = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("tqcId")
    val tqcId: Int? = 0,
    @SerializedName("uid")
    val uid: Int? = 0,
    @SerializedName("updateTime")
    val updateTime: Long? = 0L,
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
    val voteNum: Long = 0L,
    @SerializedName("worksInfo")
    val worksInfo: String? = ""
){
    /**
     * Arguments are passed by position, so their order must follow EntryRegistration's
     * constructor, and swapping same-typed properties on either side shifts values without a
     * compile error. address, createTime, updateTime, isDel and uid are not carried over.
     */
    fun toEntryRegistration() = EntryRegistration(
        userAge,
        userName,
        userSchool,
        id,
        userWorks,
        userName,
        userPhone,
        rewardStatus,
        0,
        status,
        voteNum,
        activityNo,
        worksInfo,
        tqcId,
        saId,
        isVote
    )
}
