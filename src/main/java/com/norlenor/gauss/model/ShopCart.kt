/*
 * Gson-mapped cart group whose setSelected sets the group's own flag and copies that value onto
 * each commodity it holds.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 *  描述：购物车填充物
 *
 *
 */
data class ShopCart(
    @SerializedName("commodity")
    var commodity: List<Commodity>? = listOf(),
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    var select:Boolean=false

){
    fun setSelected(boolean: Boolean){
        select= boolean
        // A null commodity list is skipped, so only the group flag changes.
        commodity?.forEach {
            it.select= boolean
        }
    }

}
