/*
 * Gson-mapped cost record holding a total amount and a freight charge, both defaulting to 0.0.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Cost(
    /**
     * 总费用
     */
    @SerializedName("amount")
    val amount: Double = 0.0,
    /**
     * 运费
     */
    @SerializedName("freight")
    val freight: Double = 0.0
)
