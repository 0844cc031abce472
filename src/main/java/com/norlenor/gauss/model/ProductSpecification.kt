/*
 * Gson model of a numbered, named specification group that holds a list of Specification entries,
 * empty by default.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class ProductSpecification(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("specification")
        val specification: List<Specification> = emptyList()
)
