/*
 * An order entry with image, keyword and fragment text; mark is a non-null Int and id is mutable,
 * both read by Gson.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class MyOrder(
    @SerializedName("fragment")
    val fragment: String? = "",

    @SerializedName("image")
    val image: String? = "",

    @SerializedName("keyword")
    val keyword: String? = "",

    @SerializedName("mark")
    var mark: Int = 0,

    @SerializedName("id")
    var id: Int? = 0,
)
