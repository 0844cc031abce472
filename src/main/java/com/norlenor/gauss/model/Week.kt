/*
 * Gson model of a weekday: Chinese full and short names, an English name and an id, all nullable.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Week(
    @SerializedName("chineseName")
    val chineseName: String? = "",
    @SerializedName("chineseSimple")
    val chineseSimple: String? = "",
    @SerializedName("englishName")
    val englishName: String? = "",
    @SerializedName("id")
    val id: Int? = 0
)
