/*
 * Tab-like Gson entry without a Fragment; tabIcon is typed Any, accepting any JSON value.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Table(
    @SerializedName("tabClass")
    val tabClass: String? = "",
    @SerializedName("tabIcon")
    val tabIcon: Any? = Any(),
    @SerializedName("tabName")
    val tabName: String? = ""
)
