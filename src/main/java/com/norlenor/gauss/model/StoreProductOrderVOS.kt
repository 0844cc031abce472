/*
 * Turns one order line item, read from JSON by Gson under the keys named in @SerializedName, into
 * three other models: a Commodity for display, a ProductInfo, and an empty PostComment draft. Each
 * mapper reads only this object's own fields plus its arguments, so the calls need no order and
 * share no state. toCommodity and toPostComment take the image URL from the first entry of the
 * first product image, and toCommodity sends shopNum to both count and total.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Only shopNum, spoId, evaluate, spoStatus and unitPrice are non-nullable; the rest may be null.
 * The mappers never read the refund fields, deliveryNo, freightPrice, payPrice or totalPrice. In
 * toCommodity, a null productId or productSpecId becomes the text "null" through toString.
 */
data class StoreProductOrderVOS(
    @SerializedName("areaInfoList")
    val areaInfoList: List<AreaInfo>? = listOf(),
    @SerializedName("deliveryNo")
    val deliveryNo: Any? = Any(),
    @SerializedName("freightPrice")
    val freightPrice: Double? = 0.0,
    @SerializedName("freightTemplateInfoMap")
    val freightTemplateInfoMap: FreightTemplateInfoMap? = FreightTemplateInfoMap(),
    @SerializedName("payPrice")
    val payPrice: Double? = 0.0,
    @SerializedName("productId")
    val productId: String? = "",
    @SerializedName("productImageList")
    val productImageList: List<ProductImages>? = listOf(),
    @SerializedName("productName")
    val productName: String? = "",
    @SerializedName("productSpecId")
    val productSpecId: Int? = 0,
    @SerializedName("refundOrderNo")
    val refundOrderNo: Any? = Any(),
    @SerializedName("refundPrice")
    val refundPrice: Double? = 0.0,
    @SerializedName("refundReasonMode")
    val refundReasonMode: Any? = Any(),
    @SerializedName("refundReasonTime")
    val refundReasonTime: Any? = Any(),
    @SerializedName("refundReasonType")
    val refundReasonType: Any? = Any(),
    @SerializedName("refundStatus")
    val refundStatus: Any? = Any(),
    @SerializedName("shopNum")
    val shopNum: Int = 0,
    @SerializedName("spoId")
    val spoId: String = "",
    @SerializedName("evaluate")
    val evaluate: Boolean = false,
    @SerializedName("spoStatus")
    val spoStatus: Int = 0,
    @SerializedName("totalPrice")
    val totalPrice: Double? = 0.0,
    @SerializedName("unitPrice")
    val unitPrice: Double = 0.0
) {


    //店铺订单产品 -> 商品
    fun toCommodity(): Commodity =
        Commodity(
            count = shopNum.toLong(),
            total = shopNum.toLong(),
            id = productId.toString(),
            imageUrl = productImageList?.firstOrNull()?.response?.data?.firstOrNull(),
            name = productName,
            spsId = productSpecId.toString(),
            price = unitPrice,
            status = spoStatus
        )


    // Arguments are positional, so their order must match the ProductInfo constructor. shopNum
    // goes in twice, once as Int and once as Long, so 3 gives 3 and 3L. The two literal 0
    // arguments do not depend on this item.
    fun toProductInfo(): ProductInfo =
        ProductInfo(
            areaInfoList,
            shopNum,
            freightTemplateInfoMap,
            productId,
            productImageList,
            0,
            unitPrice,
            productName,
            0,
            shopNum.toLong(),
            spoId
        )

    // Builds an empty comment draft with no content, no images and the zero score. avatar and
    // name stay null when the account has no user. An empty
    // productImageList, or an empty image data list, leaves imageUrl null.
    fun toPostComment(
        account: Account,
        wordbook: List<Wordbook>,
        orderNo: String?
    ): PostComment =
        PostComment(
            avatar = account.user?.user?.avatarPath,
            comment = "",
            images = mutableListOf(),
            orderNo = orderNo,
            goodsId = productId,
            spsId = spoId,
            imageUrl = productImageList?.firstOrNull()?.response?.data?.firstOrNull(),
            level = WordbookValue.zero.annotation,
            name = account.user?.user?.nickName,
            wordbook = wordbook.toMutableList()
        )

}
