/*
 * Review record read from JSON that toClient turns into a Client.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Appraise(
    @SerializedName("avatarPath")
    val avatarPath: String?  = "",
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("images")
    val images: String? = "",
    @SerializedName("nickName")
    val nickName: String? = ""
) {

    /**
     * Images arrive as one comma-joined string and are split into a list, so "a.jpg,b.jpg" gives
     * two entries; null images stay null.
     */
    fun toClient(): Client {
        return Client(
            avatarPath,
            description,
            images?.split(","),
            nickName,
            createTime
        )
    }
}
