/*
 * Gson-mapped department record whose nullable id and name can hold JSON nulls.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Dept(
    @SerializedName("id")
    val id: Int? = 0,
    /**
     *  事业部
     */
    @SerializedName("name")
    val name: String? = ""
)
