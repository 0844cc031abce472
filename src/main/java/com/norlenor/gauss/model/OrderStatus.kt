/*
 * Maps an order-level status code to the string resource id used as its label, covering keys -1
 * through 10; toStatus compares the incoming code against each entry's key in turn and returns
 * that entry's resource id.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

/**
 * key is the numeric status code, and value is an R.string resource id rather than text, so
 * callers must resolve it before display.
 */
enum class OrderStatus(val key:Int, val value:Int) {
    all(-1, R.string.all),
    expired(0,R.string.expired),// 已超时
    pendingPayment(1,R.string.pendingPayment),// 待付款
    payments(2,R.string.payments),// 未支付
    paymentFailed(3,R.string.paymentFailed),// 支付失败
    /**
     * Key 4 is named tobeShipped but its label resource is R.string.paid.
     */
    tobeShipped(4,R.string.paid),// 已支付
    partialDelivery(5,R.string.partialDelivery),// 部分发货
    tobeReceived(6,R.string.tobeReceived),// 待收货
    partialReceipt(7,R.string.partialReceipt),// 部分收货
    partialRefund(8,R.string.partialRefund),// 部分退货
    allRefund(9,R.string.allRefund),// 全部退货
    completed(10,R.string.completed);// 已完成
    companion object {
        /**
         * For example 7 returns R.string.partialReceipt; any code outside -1 to 10 returns
         * R.string.empty instead of throwing.
         */
        fun toStatus(status:Int):Int{
            return when (status) {
                all.key -> {
                    all.value
                }
                expired.key -> {
                    expired.value
                }
                pendingPayment.key -> {
                    pendingPayment.value
                }
                payments.key -> {
                    payments.value
                }
                paymentFailed.key -> {
                    paymentFailed.value
                }
                tobeShipped.key -> {
                    tobeShipped.value
                }
                partialDelivery.key -> {
                    partialDelivery.value
                }
                tobeReceived.key -> {
                    tobeReceived.value
                }
                partialReceipt.key -> {
                    partialReceipt.value
                }
                partialRefund.key -> {
                    partialRefund.value
                }
                allRefund.key -> {
                    allRefund.value
                }
                completed.key -> {
                    completed.value
                }
                else -> {
                    R.string.empty
                }
            }
        }
    }
}
