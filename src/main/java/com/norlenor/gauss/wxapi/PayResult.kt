package com.norlenor.gauss.wxapi

/**
 * Result of Alipay's PayTask.payV2, read from the entries of the map it returns: resultStatus
 * ("9000" when paid) and memo, the message that goes with it.
 */
class PayResult(rawResult: Map<String, String>?) {

    val resultStatus: String? = rawResult?.get("resultStatus")

    val memo: String? = rawResult?.get("memo")
}
