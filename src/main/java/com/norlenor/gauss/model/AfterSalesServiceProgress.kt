/*
 * Gson-mapped record of an after-sales request's progress, holding merchant contact details, paid
 * and refunded amounts, and numeric progress and status codes. Every field is nullable with a
 * default, and the JSON keys phone and name fill telephone and title.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class AfterSalesServiceProgress(
    @SerializedName("actuallyPaidAmount")
    val actuallyPaidAmount: Double? = 0.0,
    /**
     * 商家地址.
     */
    @SerializedName("businessAddress")
    val businessAddress: String? = "",
    @SerializedName("businessName")
    val businessName: String? = "",
    @SerializedName("phone")
    val telephone: String? = "",
    @SerializedName("progress")
    val progress: Int? = 0,
    /**
     * 退款金额.
     */
    @SerializedName("refundAmount")
    val refundAmount: Double? = 0.0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("subtitle")
    var subtitle: String? = "",
    @SerializedName("name")
    var title: String? = "",
)
