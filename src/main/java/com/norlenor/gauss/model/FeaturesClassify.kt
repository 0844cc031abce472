/*
 * Holds one category record read from JSON with Gson, where every field is nullable and has a
 * default value, and can turn itself into a Territory.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class FeaturesClassify(
    @SerializedName("cateName")
    val cateName: String? = "",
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
){
    /**
     * Passes the image path, name and type through as they are; the id goes through toString, so
     * an id of 7 becomes "7" and a null id becomes the text "null".
     */
    fun toTerritory() = Territory(
        id = id.toString(),
        imageUrl = imagePath,
        name = cateName,
        type = type,
    )
}
