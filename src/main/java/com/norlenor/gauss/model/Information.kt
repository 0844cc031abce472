/*
 * Gson-mapped summary of an information item. Every field is nullable, so a JSON null stays null,
 * while the empty-string and zero defaults fill only absent keys.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Information (
    @SerializedName("author")
    val author: String? ="",
    @SerializedName("content")
    val content: String? ="",
    @SerializedName("createTime")
    val createTime: String? ="",
    @SerializedName("id")
    val id: Int? = 0 ,
    @SerializedName("label")
    val label: String?  ="",
    @SerializedName("picture")
    val picture: String?  ="",
    @SerializedName("title")
    val title: String? ="",
    @SerializedName("type")
    val type: Int? =0
)
