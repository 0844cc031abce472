/*
 * Wraps one page of a paged JSON response, with records typed by Template so one class can serve
 * different item types.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Template is erased at runtime, so Gson needs the full generic type, such as a TypeToken, to
 * build records as Template and not as maps.
 */
data class Pagination<Template>(
        @SerializedName("countId")
    val countId: Any? = Any(),
        @SerializedName("current")
    val current: Int? = 0,
        @SerializedName("hitCount")
    val hitCount: Boolean? = false,
        @SerializedName("maxLimit")
    val maxLimit: Any? = Any(),
        @SerializedName("optimizeCountSql")
    val optimizeCountSql: Boolean? = false,
        @SerializedName("orders")
    val orders: List<Any>? = listOf(),
        @SerializedName("pages")
    val pages: Int? = 0,
        @SerializedName("records")
    val records: List<Template>? = listOf(),
        @SerializedName("searchCount")
    val searchCount: Boolean? = false,
        @SerializedName("size")
    val size: Int? = 0,
        @SerializedName("total")
    val total: Int? = 0
)
