/*
 * Two type codes, each with a display label, and a lookup from a code to its label.
 */
package com.norlenor.gauss.model

enum class MerchandiseType(val key: Int, val annotation: String) {
    commodity(1, "商品"),
    brand(2, "品牌");

    companion object {
        /**
         * Compares the code with each key, so 1 and 2 return their labels and any other code
         * returns null.
         */
        fun toStatus(status: Int): String? {
            return when (status) {
                commodity.key -> commodity.annotation
                brand.key -> brand.annotation
                else -> null
            }
        }
    }
}
