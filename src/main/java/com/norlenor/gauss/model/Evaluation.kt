/*
 * Groups an evaluation's client and mark lists, each empty by default.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Evaluation(
    @SerializedName("client")
    val client: List<Client>? = emptyList(),

    @SerializedName("mark")
    val mark: List<Mark>? = emptyList()

)
