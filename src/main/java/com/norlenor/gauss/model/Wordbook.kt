package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 数据字典
 * @param dict 字典上级
 * @param dictSort 字典排序
 * @param id 字典id
 * @param label 字典标签
 * @param updateBy 更新着
 * @param updateTime 更新时间
 * @param value 字典值
 * @param createBy 创建着
 * @param createTime 创建时间
 * @param select 是否选中
 */
data class Wordbook(
    @SerializedName("dict")
    val dict: Dict? = Dict(),
    @SerializedName("dictSort")
    val dictSort: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("label")
    var label: String? = "",
    @SerializedName("updateBy")
    val updateBy: String? = "",
    @SerializedName("updateTime")
    val updateTime: Long? = 0L,
    @SerializedName("value")
    val value: String? = "",
    //非字典
    @SerializedName("createBy")
    val createBy: String? = "",
    @SerializedName("createTime")
    val createTime: Long? = 0L,
    //扩展内容
    var select: Boolean = false
)
