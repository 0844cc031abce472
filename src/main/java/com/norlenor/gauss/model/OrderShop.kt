/*
 * Groups one shop's commodities in an order with its id, name and status code, mapped by Gson from
 * JSON.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class OrderShop (
    @SerializedName("commodity") val commodity: List<Commodity>? = emptyList(),
    @SerializedName("id") val id: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("status") val status: Int? = 0
)
