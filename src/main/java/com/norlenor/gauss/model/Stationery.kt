/*
 * Gson-mapped item with an id, image URL, price and title, where only id is non-nullable.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Stationery(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("imageUrl") val imageUrl: String? = "",
    @SerializedName("price") val price: Double? = 0.0,
    @SerializedName("title") val title: String? = ""
)
