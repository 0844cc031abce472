/*
 * Mutable holder for four money amounts, each starting at zero.
 */
package com.norlenor.gauss.model

data class Fee(
    var amount:Double = 0.00,
    var integral:Double = 0.00,
    var shipping:Double = 0.00,
    var sum:Double = 0.00,
)
