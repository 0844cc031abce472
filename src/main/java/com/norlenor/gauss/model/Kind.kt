/*
 * Holds a Gson-parsed category with nested children and turns it into a BabyCategory, passing each
 * KindChildren through toSpecy to fill that category's Specy list in the same order.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Kind(
    @SerializedName("cateName")
    val cateName: String? = "",
    @SerializedName("children")
    val children: List<KindChildren>? = listOf(),
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("hasChildren")
    val hasChildren: Boolean? = false,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("imagePath")
    val imagePath: String? = "",
    @SerializedName("isDel")
    val isDel: Int? = 0,
    @SerializedName("label")
    val label: Any? = Any(),
    @SerializedName("pid")
    val pid: Int? = 0,
    @SerializedName("sort")
    val sort: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("updateTime")
    val updateTime: String? = ""
) {
    /**
     * A null children list gives an empty spec list rather than an error.
     */
    fun toBabyCategory(): BabyCategory {
        val specs = mutableListOf<Specy>()
        // Because children is a val, this null check smart-casts it for the loop.
        if (children != null) {
            for (child in children) {
                specs.add(child.toSpecy())
            }
        }
        // On a nullable Int, toString gives the text "null", so id = null yields
        // BabyCategory("null", cateName, specs).
        return BabyCategory(id.toString(), cateName, specs)
    }
}
