/*
 * Describes one tab: three Gson-annotated strings from JSON, plus an unannotated Fragment and
 * count held alongside them.
 */
package com.norlenor.gauss.model

import androidx.fragment.app.Fragment

import com.google.gson.annotations.SerializedName

data class Tab(
    @SerializedName("tabIcon")
    val tabIcon: String? = "",
    @SerializedName("tabName")
    val tabName: String? = "",
    @SerializedName("tabClass")
    val tabClass: String? = "",
    val fragment: Fragment? = null,
    val count: Int = 0
)
