/*
 * Pairs status codes 0–2 with string resource ids; only code 0 differs from ServiceType.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

enum class ServiceWay (val key : Int, val value : Int){
    originalReturn(0, R.string.originalReturn),
    processing(1, R.string.processing),
    applicationRecord(2, R.string.applicationRecord);

    companion object {
        /**
         * For example, 0 returns R.string.originalReturn; codes outside 0–2 return 0, so callers
         * must check.
         */
        fun toStatus(status : Int) : Int = if (status == originalReturn.key)
            originalReturn.value
        else if (status == processing.key)
            processing.value
        else if (status == applicationRecord.key)
            applicationRecord.value
        else 0
    }
}
