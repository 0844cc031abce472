/*
 * Lists dictionary categories, pairing each lookup keyword with its Chinese display label, and
 * maps a keyword back to that label.
 */
package com.norlenor.gauss.model

enum class Dictionary(val keyword: String, val annotation: String) {
    store("store_type", "商家入驻店铺类型"),
    evaluate("evaluate_type", "评价类型"),
    refundReason("refund_reason_type", "申请原因"),
    refundServer("refund_server_type", "服务类型"),
    refundMethod("refund_reason_mode", "退款方式");

    companion object {
        /**
         * Matches the key exactly against each entry's keyword; for example "evaluate_type"
         * returns 评价类型, while an unknown or differently cased key returns null.
         */
        fun toStatus(key: String): String? {
            return when (key) {
                store.keyword -> store.annotation
                evaluate.keyword -> evaluate.annotation
                refundReason.keyword -> refundReason.annotation
                refundServer.keyword -> refundServer.annotation
                refundMethod.keyword -> refundMethod.annotation
                else -> null
            }
        }
    }
}
