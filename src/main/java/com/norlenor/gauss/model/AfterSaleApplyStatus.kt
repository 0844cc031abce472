package com.norlenor.gauss.model

import com.norlenor.gauss.R

/**
 * Pairs each after-sale status code with the string resource id of its label.
 */
enum class AfterSaleApplyStatus(val key: Int, val value: Int) {
    afterSaleApply(0, R.string.afterSaleApply),
    processing(1, R.string.processing),
    applicationRecord(2, R.string.applicationRecord);

    companion object {
        /**
         * Checks the three keys in turn and returns the matching resource, so 1 gives
         * R.string.processing. Any other code, such as 3 or -1, gives R.string.empty.
         */
        fun toStatus(status: Int): Int {
            if (status == afterSaleApply.key) {
                return afterSaleApply.value
            }
            if (status == processing.key) {
                return processing.value
            }
            if (status == applicationRecord.key) {
                return applicationRecord.value
            }
            return R.string.empty
        }
    }
}
