/*
 * Holds one item parsed by Gson, every field nullable with a default, and copies subsets of its
 * fields into a Classification or a Goods.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

//业务实体
data class Systematics(
    @SerializedName("buyMax")
    val buyMax: Int? = 0,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("money")
    val money: Double? = 0.0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("originalPrice")
    val originalPrice: Double? = 0.0,
    @SerializedName("salesVolume")
    val salesVolume: Int? = 0,
    @SerializedName("unit")
    val unit: String? = "",
    @SerializedName("virtualSales")
    val virtualSales: Int? = 0
) {
    fun toClassification(): Classification {
        return Classification("", id, image, name)
    }

    /**
     * Like the overload above, but outerId replaces the empty first Classification argument.
     */
    fun toClassification(outerId: String): Classification {
        return Classification(outerId, id, image, name)
    }

    /**
     * Passes originalPrice, not money; buyMax, unit and sales counts are dropped.
     */
    fun toGoods(): Goods {
        return Goods(id, image, originalPrice, name)
    }
}
