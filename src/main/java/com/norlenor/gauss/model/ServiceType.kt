/*
 * Pairs status codes 0–2 with string resource ids for service labels.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

enum class ServiceType (val key : Int, val value : Int){
    retreatGoods(0, R.string.retreatGoods),
    processing(1, R.string.processing),
    applicationRecord(2, R.string.applicationRecord);

    companion object {
        /**
         * Checks keys in order, so 1 returns R.string.processing; unmatched codes return 0, not a
         * resource.
         */
        fun toStatus(status : Int) : Int = if (status == retreatGoods.key)
            retreatGoods.value
        else if (status == processing.key)
            processing.value
        else if (status == applicationRecord.key)
            applicationRecord.value
        else 0
    }
}
