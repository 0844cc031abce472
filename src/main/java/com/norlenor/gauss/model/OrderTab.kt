/*
 * Pairs an integer id with a name, each defaulting when omitted.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class OrderTab(
        @SerializedName("id")
    val id: Int = 0,
        @SerializedName("name")
    val name: String = ""
)
