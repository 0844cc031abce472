/*
 * Holds an evaluation tally split into difference, good and secondary counts plus a total, each
 * zero by default.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class EvaluationStatistics(

    @SerializedName("difference")
    val difference: Int? = 0,

    @SerializedName("good")
    val good: Int? = 0,

    @SerializedName("secondary")
    val secondary: Int? = 0,

    @SerializedName("total")
    val total: Int? = 0

)
