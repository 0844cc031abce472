/*
 * Lists payment methods, each pairing the integer code stored in data with a string resource used
 * for display.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

enum class Payway(val key:Int, val annotation: Int) {
    /**
     * 未知
     */
    unknown(0, R.string.originalReturn),

    /**
     * 微信支付
     */
    wechat(1, R.string.wechatPay),

    /** 支付宝支付 */
    alipay(2, R.string.alipay);

    companion object {
        /**
         * Maps a payment code to its label resource. For example, 2 gives R.string.alipay, while 0
         * or any unlisted code such as 5 gives the unknown label.
         */
        fun toStatus(status: Int): Int {
            return when {
                status == unknown.key -> unknown.annotation
                status == wechat.key -> wechat.annotation
                status == alipay.key -> alipay.annotation
                else -> {
                    unknown.annotation
                }
            }
        }
    }
}
