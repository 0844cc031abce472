/*
 * Pairs each category kind with an integer key and a label, and finds labels by key.
 */
package com.norlenor.gauss.model

/**
 *  分类类型枚举
 */
enum class ClassifyType(val key: Int, val annotation:String) {
     commodity(0,"商品"), brand(1,"品牌"), news(2, "新闻");

    companion object {
        /**
         * For example, 1 gives "品牌", and any key outside 0–2 gives null.
         */
        fun toStatus(status: Int): String? = when (status) {
            commodity.key -> commodity.annotation
            brand.key -> brand.annotation
            news.key -> news.annotation
            else -> null
         }
    }
}
