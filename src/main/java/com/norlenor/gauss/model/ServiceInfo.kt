/*
 * Gson-mapped service record holding the apply reason and time, refund method, service number and
 * type, and tracking number.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class ServiceInfo(
        @SerializedName("applyReason") val applyReason: String? = "",
        @SerializedName("applyTime") val applyTime: String? = "",
        @SerializedName("refundMethod") var refundMethod: String? = "",
        @SerializedName("serviceNumber") var serviceNumber: String? = "",
        @SerializedName("serviceType") var serviceName: String? = "",
        @SerializedName("trackingNumber") var trackingNumber: String? = ""
)
