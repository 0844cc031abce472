/*
 * Pairs each after-sale status code (key) with the string resource id (value) that labels it. The
 * keys run from 0 to 8 in order. AfterSaleRecords compares these keys numerically, so renumbering
 * them changes which states count as finished.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

// 0商家审核 1 通过，2拒绝，3商家收货 4退款中 5已退款 6退款失败 7用户已确认付款 8完成
enum class AfterSaleStatus(val key: Int, val value: Int) {
    merchantReview(0, R.string.merchantReview),// 待商家审核
    passThrough(1, R.string.passThrough),// 通过
    refuse(2, R.string.refuse),// 拒绝
    merchantReceipt(3, R.string.merchantReceipt),// 商家收货
    refund(4, R.string.refund),// 退款中
    refundSuccessfully(5, R.string.refundSuccessfully),// 已退款
    refundFailed(6, R.string.refundFailed),// 退款失败
    clientConfirmation(7, R.string.clientConfirmation),// 用户已确认付款
    /**
     * completed is the code that AfterSaleRecords substitutes for every refund status from 5
     * upward.
     */
    completed(8, R.string.completed);// 完成

    companion object {
        /**
         * Finds the label resource for a raw code by matching it against each entry's key in turn.
         * Any code outside 0–8, such as -1 or 9, returns R.string.empty instead of failing, so the
         * caller still gets a resource id.
         */
        fun toStatus(status: Int): Int {
            return when (status) {
                merchantReview.key -> {
                    merchantReview.value
                }
                passThrough.key -> {
                    passThrough.value
                }
                refuse.key -> {
                    refuse.value
                }
                merchantReceipt.key -> {
                    merchantReceipt.value
                }
                refund.key -> {
                    refund.value
                }
                refundSuccessfully.key -> {
                    refundSuccessfully.value
                }
                refundFailed.key -> {
                    refundFailed.value
                }
                clientConfirmation.key -> {
                    clientConfirmation.value
                }
                completed.key -> {
                    completed.value
                }
                else -> R.string.empty
            }
        }
    }
}
