/*
 * Holds one client entry mapped from JSON keys through Gson: avatar, comment, image list, name and
 * time, each nullable.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("comment")
    val comment: String? = "",
    @SerializedName("images")
    val images: List<String>? = listOf(),
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("time")
    val time: String? = ""
)
