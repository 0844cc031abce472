package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 商品详情数据模型
 *
 * @property areaInfoList                       地址信息
 * @property details                            商品介绍
 * @property freightTemplateInfoMap             运费模板
 * @property productId                          商品id
 * @property productImagesList                  商品图片信息
 * @property productName                        商品名称
 * @property storeId                            店铺id
 * @property storeName                          店铺名称
 * @property storePhone                         店铺电话
 * @property storeProductSpecList               商品规则信息
 * @property storeSpuDtoList                    商品规格信息
 * @property imUserId                           商家客服id
 */
data class ProductDetail(
    @SerializedName("areaInfoList") val areaInfoList: List<AreaInfo>? = listOf(),
    @SerializedName("cateName") val cateName: String? = "",
    @SerializedName("details") val details: String? = "",
    @SerializedName("freightTemplateInfoMap") val freightTemplateInfoMap: FreightTemplateInfoMap? = FreightTemplateInfoMap(),
    @SerializedName("productId") val productId: Int? = 0,
    @SerializedName("productImagesList") val productImagesList: List<ProductImages>? = listOf(),
    @SerializedName("productName") val productName: String? = "",
    @SerializedName("storeId") val storeId: String? = "",
    @SerializedName("storeName") val storeName: String? = "",
    @SerializedName("storeProductSpecList") val storeProductSpecList: List<StoreProductSpec>? = listOf(),
    @SerializedName("storeSpuDtoList") var storeSpuDtoList: List<StoreSpuDto>? = listOf(),
    @SerializedName("storePhone") var storePhone: String?,
    @SerializedName("imUserId") var imUserId: String?
) {

    /**
     * To store goods
     *
     * @param storeProductSpec          商品规则信息
     * @param number                    数量
     * @return                          购物车数据
     */
    fun toStoreGoods(storeProductSpec: StoreProductSpec, number: Int = 1): StoreGoods {
        // The list always holds exactly one product. Price, purchase limit, stock and SKU info
        // come from the chosen spec. Images, freight template and area info come from this detail.
        // A null productId stays null rather than becoming the text "null". shopNum takes
        // number, which defaults to 1.
        val productList = mutableListOf<ProductInfo>().apply {
            add(
                ProductInfo(
                    areaInfoList = areaInfoList,
                    buyMax = storeProductSpec.buyMax,
                    freightTemplateInfoMap = freightTemplateInfoMap,
                    productId = productId?.toString(),
                    productImagesList = productImagesList,
                    0,
                    productMoney = storeProductSpec.money,
                    productName = productName,
                    0,
                    shopNum = number.toLong(),
                    specId = storeProductSpec.id,
                    null,
                    0,
                    stock = storeProductSpec.stock.toLong(),
                    skuInfoMap = storeProductSpec.skuInfoMap
                )
            )
        }
        // Store id and name are copied from this detail, so every call on the same detail yields
        // the same shop. The remaining positional values are fixed literals and never depend on
        // the detail or the spec.
        return StoreGoods(
            productInfoList = productList,
            storeId = storeId,
            storeName = storeName,
            "storeStatus",
            "",
            ""
        )
    }
}
