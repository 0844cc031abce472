/*
 * Holds a single uid that Gson reads from the JSON key uid.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Raw(
    @SerializedName("uid")
    val uid: Long? = 0
)
