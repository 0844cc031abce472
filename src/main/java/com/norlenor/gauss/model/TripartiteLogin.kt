package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 *  三方登录 model
 */
data class TripartiteLogin(
    @SerializedName("accountNonExpired")
    val accountNonExpired: Boolean? = false,
    @SerializedName("accountNonLocked")
    val accountNonLocked: Boolean? = false,
    @SerializedName("authorities")
    val authorities: List<Authority>? = listOf(),
    @SerializedName("credentialsNonExpired")
    val credentialsNonExpired: Boolean? = false,
    @SerializedName("enabled")
    val enabled: Boolean? = false,
    @SerializedName("head")
    val head: Any? = Any(),
    @SerializedName("id")
    val id: String?  = "",
    @SerializedName("imuserId")
    val imuserId: String? = "",
    @SerializedName("nickname")
    val nickname: String? = "",
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("roleId")
    val roleId: Any? = Any(),
    @SerializedName("sex")
    val sex: Any? = Any(),
    @SerializedName("storeId")
    val storeId: Any? = Any(),
    @SerializedName("token")
    val token: String? = "",
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("userSig")
    val userSig: String? = "",
    @SerializedName("username")
    val username: String?= ""
)
