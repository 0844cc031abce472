/*
 * Holds a saved delivery address as read from JSON, including its owner uid and timestamps, and
 * converts it into a Receiver.
 */
package com.norlenor.gauss.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Address(
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("addressInfo")
    val addressInfo: String? = "",
    @SerializedName("areaInfoCode")
    val areaInfoCode: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("isDefault")
    val isDefault: Int? = 0,   //0 不是，1是默认地址
    @SerializedName("nickName")
    val nickName: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("updateTime")
    val updateTime: String? = "",
) {
    /**
     * Passes fields by position, with addressInfo before address and empty strings in the fourth
     * and sixth slots. The default flag becomes true only when isDefault equals 1, so null, 0 or 2
     * all give false.
     */
    fun toReceiver(): Receiver {
        return Receiver(
            addressInfo,
            address,
            areaInfoCode,
            "",
            id,
            "",
            isDefault is Int && 1 == isDefault,
            nickName,
            phone,
        )
    }
}
