/*
 * Holds a Gson-mapped node that carries a nested Children list, a hasChildren flag, a pid, a sort
 * value and its storeId.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Gson picks imagePath's runtime type from the JSON because it is typed Any, and its default is a
 * bare Any instance, not null.
 */
data class StoreSpuDto(
    @SerializedName("children")
    val children: List<Children>? = listOf(),
    @SerializedName("hasChildren")
    val hasChildren: Boolean? = false,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("imagePath")
    val imagePath: Any? = Any(),
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("pid")
    val pid: Int? = 0,
    @SerializedName("sort")
    val sort: Int? = 0,
    @SerializedName("storeId")
    val storeId: Int? = 0
)
