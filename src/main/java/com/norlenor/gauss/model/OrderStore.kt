/*
 * Holds one store's part of an order, read by Gson from the JSON keys named in the annotations,
 * and turns it into three view models. Each conversion walks storeProductOrderVOS in order,
 * converts every entry with that item's own converter, and pairs the list with storeId and
 * storeName. A null product list gives an empty list instead of failing.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * status is the only var, so it can change after parsing, and a later toOrderShop call passes the
 * new value on.
 */
data class OrderStore(
        @SerializedName("createTime")
    val createTime: String? = "",
        @SerializedName("freightPrice")
    val freightPrice: Double = 0.0,
        @SerializedName("orderNo")
    val orderNo: String? = "",
        @SerializedName("payPrice")
    val payPrice: Double? = 0.0,
        @SerializedName("payTime")
    val payTime: String? = "",
        @SerializedName("payType")
    val payType: Int = 0,
        @SerializedName("soId")
    val soId: Int? = 0,
        @SerializedName("status")
    var status: Int? = 0,
        @SerializedName("storeId")
    val storeId: String? = "",
        @SerializedName("storeName")
    val storeName: String? = "",
        @SerializedName("storeProductOrderVOS")
    val storeProductOrderVOS: List<StoreProductOrderVOS>? = listOf(),
        @SerializedName("userAddressInfoMap")
    val userAddressInfoMap: Address? = null,
        @SerializedName("evaluate")
    val evaluate: Boolean = false,
        @SerializedName("totalPrice")
    val totalPrice: Double = 0.0
) {
    fun toOrderShop(): OrderShop {
        val list = ArrayList<Commodity>()
        // map is used only to run add for each item, so the list keeps the order of
        // storeProductOrderVOS.
        storeProductOrderVOS?.map {
            list.add(it.toCommodity())
        }
        // status goes through as it is and may be null.
        return OrderShop(list, storeId, storeName, status)
    }

    fun toStoreGoods(): StoreGoods {
        val list = ArrayList<ProductInfo>()
        storeProductOrderVOS?.map {
            list.add(it.toProductInfo())
        }
        return StoreGoods(list, storeId, storeName)
    }

    fun toApplyRefund(wordbooks: List<Wordbook>): ApplyRefund {
        val list = ArrayList<ProductInfo>()
        storeProductOrderVOS?.map {
            list.add(it.toProductInfo())
        }
        // soId and payType come from this order; null and a new empty ArrayList fill the next two
        // arguments; wordbooks is passed unchanged.
        return ApplyRefund(
            list, soId, payType, storeName, null, ArrayList(), wordbooks
        )
    }
}
