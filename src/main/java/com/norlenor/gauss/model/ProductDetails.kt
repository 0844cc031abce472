/*
 * Holds one product's data as Gson reads it from JSON, with each property filled from the key
 * named in its SerializedName annotation.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps its default, while an
 * explicit JSON null still yields null.
 */
data class ProductDetails(
    @SerializedName("banner")
    val banner: List<Banner>? = listOf(),
    @SerializedName("details")
    var details: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("typeName")
    var typeName: String? = "",
    @SerializedName("price")
    var price: Double? = 0.0,
    @SerializedName("specification")
    val specification: List<Specification>? = listOf(),
    @SerializedName("evaluation")
    val evaluation: Evaluation? = null,
)
