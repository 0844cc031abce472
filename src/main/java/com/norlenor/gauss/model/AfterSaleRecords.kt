/*
 * Holds one after-sale refund record whose JSON field names are fixed by the SerializedName
 * annotations, with a default for each property. Its two methods reshape the record into
 * AfterSalesServiceProgress and ServiceInfo. Both are built from positional arguments, so the
 * argument order must match those constructors. The progress conversion compares codes against
 * AfterSaleStatus keys to fold the late refund states into one.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 售 后 记 录 响应
 */
data class AfterSaleRecords(
    @SerializedName("createTime")//创建时间
    val createTime: String? = "",
    @SerializedName("id")//任务Id
    val id: Int? = 0,
    @SerializedName("orderNo")//订单编号
    val orderNo: String? = "",
    @SerializedName("orderStatus")//订单状态
    val orderStatus: Int? = 0,
    @SerializedName("refundDeliveryNo")//退货物流编号
    val refundDeliveryNo: Any? = Any(),
    @SerializedName("refundOrderNo")//退货订单编号
    val refundOrderNo: String? = "",
    @SerializedName("refundPayPrice")//退款金额
    val refundPayPrice: Double? = 0.0,
    @SerializedName("refundPictures")//退货凭证图片
    val refundPictures: String? = "",
    @SerializedName("refundPrice")//可退款金额
    val refundPrice: Double? = 0.0,
    @SerializedName("refundReasonMode")//拒绝或同意
    val refundReasonMode: Int = 0,
    @SerializedName("refundReasonTime")// 拒绝退款时间
    val refundReasonTime: Any? = Any(),
    @SerializedName("refundReasonType")// 退款服务状态
    val refundReasonType: Int? = 0,
    @SerializedName("refundReasonWap")//拒绝退款理由
    val refundReasonWap: String? = "",
    @SerializedName("refundStatus")//退款状态
    val refundStatus: Int? = 0,
    @SerializedName("sporVO")//商品信息 详情
    val sporVO: List<SporVO>? = listOf(),
    @SerializedName("storeId")//商家id
    val storeId: Int? = 0,
    @SerializedName("storeInfo")//商家详情
    val storeInfo: StoreInfo? = StoreInfo(),
    @SerializedName("refundServerType")//退款形式
    val refundServerType: Int = 0,
    @SerializedName("uid")//用户id
    val uid: Int? = 0,
) {

    fun toAfterSalesServiceProgress(): AfterSalesServiceProgress {
        // A null refundStatus is read as 0, which is the merchantReview key.
        var status = refundStatus ?: 0

        // Any code at or above refundSuccessfully (5) becomes completed (8). For example, 6
        // (refundFailed) or 7 yields 8, while 3 stays 3.
        if ((refundStatus ?: 0) >= AfterSaleStatus.refundSuccessfully.key) {
            status = AfterSaleStatus.completed.key
        }

        // The folded status goes in the fifth slot, and the raw, possibly null refundStatus is
        // passed last, so the receiver gets both values.
        return AfterSalesServiceProgress(
            refundPayPrice,
            storeInfo?.storeAddress,
            storeInfo?.storeName,
            storeInfo?.storePhone,
            status,
            refundPrice,
            refundStatus,
        )
    }

    /**
     * The apply reason comes from the caller because the record has no such field; the third and
     * fifth ServiceInfo arguments are left null.
     */
    fun toServiceInfo(applyReason: String?) = ServiceInfo(
        applyReason,
        createTime,
        null,
        refundOrderNo,
        null,
    )
}
