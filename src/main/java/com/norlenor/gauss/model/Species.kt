/*
 * Gson-mapped category record that converts into a Classify, or into a Classification tagged with
 * a caller's outer id, keeping only id, imagePath, cateName, pid and type.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Species(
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
    val pid: String? = "",
    @SerializedName("sort")
    val sort: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("updateTime")
    val updateTime: String? = ""
){
    fun toClassify():Classify{
        // id.toString() turns 12 into "12", but a null id becomes the text "null", not a null
        // value.
        return Classify(id.toString(),imagePath,cateName,pid,type)
    }
    /**
     * Builds the same fields as toClassify, with the given outerId placed in the first position.
     */
    fun toClassification(outerId:String):Classification{
        return Classification(outerId,id.toString(),imagePath,cateName,pid,type)
    }
}
