/*
 * Gson model of order counts awaiting payment, delivery and receipt.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * The non-null Int fields compile to primitive int, so a JSON null leaves them at 0.
 */
data class OrderCount(
    @SerializedName("waitDeliveryCount")
    val waitDeliveryCount: Int = 0,
    @SerializedName("waitPayCount")
    val waitPayCount: Int = 0,
    @SerializedName("waitReceivingCount")
    val waitReceivingCount: Int = 0
)
