/*
 * Gson-mapped SKU entry that toSpecification turns into a Specification.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class SkuVOS(
    @SerializedName("skuId")
    val skuId: String? = "",
    @SerializedName("skuName")
    val skuName: String? = "",
    @SerializedName("select")
    var select: Int = 0
){
    fun toSpecification():Specification{
        // skuId fills id and skuName fills norm, name stays null, imageUrl is empty, and select is
        // copied as is.
        return Specification(skuId,null,skuName,"",select)
    }
}
