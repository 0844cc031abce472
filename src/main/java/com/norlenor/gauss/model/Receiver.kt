package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 收件人数据处理
 */
data class Receiver(
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("area")
    var area: String? = "",
    @SerializedName("areaCode")
    var areaCode: String? = "",
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("postcode")
    val postcode: String? = "",
    @SerializedName("isDefault")
    var isDefault: Boolean = false,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("province")
    var province: String? = ""
) {
    /**
     * address joins province, city and area with no separator, so "A", "B", "C" gives "ABC", and a
     * null part prints as "null". isDefault becomes 1 or 0.
     */
    fun toAddress(userId: String): Address = Address(
        address = String.format("%s%s%s", province, city, area),
        addressInfo = address,
        areaInfoCode = areaCode,
        id = id,
        isDefault = if (isDefault) 1 else 0,
        nickName = name,
        phone = phone,
        uid = userId
    )
}
