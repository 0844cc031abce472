/*
 * Gson-mapped detail view of an information item, with body text, commentary and image fields.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Every field, time included, is a nullable String, so callers must handle both null and empty
 * values.
 */
data class InformationDetails (
    @SerializedName("body")
    val body: String? = "",
    @SerializedName("commentary")
    val commentary: String?="",
    @SerializedName("author")
    val author: String?="",
    @SerializedName("imageSource")
    val imageSource: String? ="",
    @SerializedName("imageUrl")
    val imageUrl: String? ="",
    @SerializedName("kind")
    val kind: String? ="",
    @SerializedName("time")
    val time: String? ="",
    @SerializedName("title")
    val title: String? ="",
)
