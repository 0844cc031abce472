/*
 * Maps a goods-level order status code to the string resource id used as its label; toStatus
 * compares the incoming code against each entry's key in turn and returns that entry's resource
 * id.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

/**
 * key is the numeric status code, and value is an R.string resource id rather than text, so
 * callers must resolve it.
 */
enum class OrderGoodsStatus(val key:Int, val value:Int) {
    all(-1, R.string.all),
    expired(0,R.string.expired),// 已超时
    pendingPayment(1,R.string.pendingPayment),// 待付款
    tobeShipped(2,R.string.tobeShipped),// 待发货
    tobeReceived(3,R.string.tobeReceived),// 待收货
    partialReturn(4,R.string.partialReturn),// 部分退货
    partialRefund(6,R.string.allRefund),// 全部退货
    allRefund(7,R.string.completed);// 已完成
    companion object {
        /**
         * For example 3 returns R.string.tobeReceived; codes with no entry, such as 5 or 8, return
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
                tobeShipped.key -> {
                    tobeShipped.value
                }
                tobeReceived.key -> {
                    tobeReceived.value
                }
                partialReturn.key -> {
                    partialReturn.value
                }
                partialRefund.key -> {
                    partialRefund.value
                }
                allRefund.key -> {
                    allRefund.value
                }
                else -> {
                    R.string.empty
                }
            }
        }
    }
}
