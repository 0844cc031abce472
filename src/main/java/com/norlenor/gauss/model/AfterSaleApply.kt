/*
 * Holds an after-sale application read from JSON: its id, a changeable name, a status code and the
 * Commodity items it covers.
 */
package com.norlenor.gauss.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AfterSaleApply(
    @SerializedName("commodity")
    val commodity: List<Commodity>? = emptyList(),
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("status")
    val status: Int? = 0,
)
