/*
 * Holds a Gson-parsed record pairing an integral count with a deduction amount and an order
 * integral.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class IntegralDeduction(
    @SerializedName("accountIntegral")
    val accountIntegral: Int = 0,
    @SerializedName("deduction")
    val deduction: Double = 0.0,
    @SerializedName("orderIntegral")
    val orderIntegral: Double = 0.0
)
