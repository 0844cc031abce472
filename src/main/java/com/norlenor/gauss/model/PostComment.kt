package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * 评价请求参数
 *
 * @property avatar                     用户头像
 * @property goodsId                    商品ID
 * @property comment                    评论内容
 * @property images                     评论图片
 * @property imageUrl                   默认图片
 * @property level                      评论等级
 * @property name                       用户名称
 * @property orderNo                    订单编号
 * @property spsId                      选的规则名
 * @property time                       评价时间
 * @constructor Create empty Post comment
 */
data class PostComment(
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("comment")
    var comment: String? = "",
    @SerializedName("images")
    val images: MutableList<String>? = null,
    @SerializedName("orderNo")
    val orderNo: String? = "",
    @SerializedName("id")
    val goodsId: String? = "",
    @SerializedName("spsId")
    val spsId: String? = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("level")
    var level: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("time")
    val time: String? = "",
    var wordbook: MutableList<Wordbook>? = mutableListOf()
)
