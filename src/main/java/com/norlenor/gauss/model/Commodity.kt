/*
 * A Gson-mapped commodity with mutable count, total, price and status; select has no JSON key, and
 * the item converts into Goods or PostComment.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Commodity(
    @SerializedName("count")
    var count: Long = 0,
    @SerializedName("total")
    var total: Long = 0,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("imageUrl")
    var imageUrl: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("spsId")
    var spsId: String? = "",
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("status")
    var status: Int = 0,
    var select: Boolean = false
) {
    /**
     * Passes id, imageUrl, price and name positionally to Goods.
     */
    fun toGoods() = Goods(id, imageUrl, price, name)
    /**
     * Leaves the leading texts, the list and the final text empty, and uses WordbookValue.zero's
     * annotation.
     */
    fun toPostComment() = PostComment(
        "",
        "",
        ArrayList(),
        id, imageUrl, WordbookValue.zero.annotation, name, ""
    )
}
