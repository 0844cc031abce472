/*
 * Holds one Gson-parsed entry with a fragment, a keyword, two icon strings and an id; mark is the
 * only var, so it alone can change after parsing.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Intend(
    @SerializedName("fragment")
    val fragment: String? = "",
    @SerializedName("keyword")
    val keyword: String? = "",
    @SerializedName("leftIcon")
    val leftIcon: String? = "",
    @SerializedName("mark")
    var mark: Int = 0,
    @SerializedName("rightIcon")
    val rightIcon: String? = "",
    @SerializedName("id")
    val id: Int = 0
)
