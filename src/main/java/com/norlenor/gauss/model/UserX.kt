/*
 * Holds one user record as Gson reads it from JSON, each property bound to its annotated key.
 * Every property is nullable with a default, so Kotlin also emits a no-argument constructor: keys
 * missing from the JSON keep their defaults, but an explicit JSON null still gives null. Only
 * email, gender, nickName and phone are var, so only they can change after parsing.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class UserX(
    @SerializedName("avatarName")
    val avatarName: String? = "",
    @SerializedName("avatarPath")
    val avatarPath: String? = "",
    @SerializedName("createBy")
    val createBy: String? = "",
    @SerializedName("createTime")
    val createTime: Long? = 0,
    @SerializedName("dept")
    val dept: Dept? = Dept(),
    @SerializedName("deptId")
    val deptId: Int? = 0,
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("enabled")
    val enabled: Boolean? = false,
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("imUserId")
    val imUserId: String? = "",
    @SerializedName("imUserSig")
    val imUserSig: String? = "",
    @SerializedName("jobs")
    val jobs: Any? = Any(),
    @SerializedName("nickName")
    var nickName: String? = "",
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("pwdResetTime")
    val pwdResetTime: Long? = 0,
    @SerializedName("roles")
    val roles: Any? = Any(),
    @SerializedName("updateBy")
    val updateBy: String? = "",
    @SerializedName("updateTime")
    val updateTime: Long? = 0,
    @SerializedName("userSigCreateTime")
    val userSigCreateTime: Long? = 0,
    @SerializedName("username")
    val username: String? = ""
)
