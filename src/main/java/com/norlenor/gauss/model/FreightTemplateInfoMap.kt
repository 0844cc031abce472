/*
 * Gson model of one freight template record, with a name, a store id, area ids kept in one string
 * and two prices.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class FreightTemplateInfoMap(
    @SerializedName("areaInfoIds")
    val areaInfoIds: String? = "",
    @SerializedName("createTime")
    val createTime: Long? = 0L,
    @SerializedName("freightOtherPrice")
    val freightOtherPrice: Double = 0.0,
    @SerializedName("freightPrice")
    val freightPrice: Double = 0.0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("storeId")
    val storeId: Int? = 0,
    @SerializedName("updateTime")
    val updateTime: Long? = 0
)
