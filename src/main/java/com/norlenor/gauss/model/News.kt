/*
 * Gson model of a news item with its id, title, image URL and a list of NewsLabel entries.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("labels")
    val labels: List<NewsLabel>? = emptyList(),
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = ""
)
