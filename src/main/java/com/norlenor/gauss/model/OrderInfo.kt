/*
 * Holds an order's number, amount paid and timestamps, mapped by Gson from JSON fields with the
 * same names.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Times stay as unparsed strings.
 */
data class OrderInfo (
    @SerializedName("actualPayment") val actualPayment: Double? = 0.0,
    @SerializedName("completeTime") val completeTime: String? = "",
    @SerializedName("deliveryTime") val deliveryTime: String? = "",
    @SerializedName("orderNumber") val orderNumber: Int? = 0,
    @SerializedName("orderTime") val orderTime: String? = "",
    @SerializedName("paymentTime") val paymentTime: String? = ""
)
