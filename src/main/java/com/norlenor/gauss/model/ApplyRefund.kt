/*
 * Refund application with an untyped commodity list, describe text, images, a reason list read
 * from the status key, and a select flag that setSelected passes down to the items.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class ApplyRefund(
    @SerializedName("commodity")
    val commodity: List<*>? =  listOf<Any>(),
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("refundMethod")
    val refundMethod: Int = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("describe")
    var describe: String? = "",
    @SerializedName("images")
    var images: List<String>? = listOf(),
    @SerializedName("status")
    var reason: List<Wordbook>? = listOf(),
    var select: Boolean = false
) {

    fun setSelected(select: Boolean) {
        this.select = select
        // Each element is cast to ProductInfo, so any other element type throws
        // ClassCastException; a null list is skipped.
        commodity?.forEachIndexed { _, any ->
            (any as ProductInfo).select = select
        }
    }

}
