/*
 * A record Gson reads from JSON that wraps a list of Dogmongrel entries with its own id, ids text,
 * sort value, type code and creation time.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Merchandise(
    @SerializedName("createTime")
    val createTime: String? = "",

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("ids")
    val ids: String? = "",

    @SerializedName("list")
    val list: List<Dogmongrel>? = listOf(),

    @SerializedName("sort")
    val sort: Int? = 0,

    @SerializedName("type")
    val type: Int? = 0
)
