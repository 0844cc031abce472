/*
 * Holds one account row: a name, an editable value and rightArrow text. isEditable takes the JSON
 * "isNotEditable" value and defaults to false.
 */
package com.norlenor.gauss.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountMember(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("value")
    var value: String? = "",
    @SerializedName("rightArrow")
    var rightArrow: String? = "",
    @SerializedName("isNotEditable")
    val isEditable: Boolean = false,
)
