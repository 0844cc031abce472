/*
 * Pairs integer keys 0 to 2 with display names, and its companion looks up a name by key.
 */
package com.norlenor.gauss.model

/**
 * 类型及其对应的名称
 */
enum class TerritoryType(val key: Int, val annotation: String) {
    commodity(0, "商品"),
    brand(1, "品牌"),
    news(2, "新闻");

    companion object {
        /**
         * 根据key，返回对应的名称
         * @param status Int
         * @return String?
         */
        fun toStatus(status: Int): String? {
            // Checks each constant's key in turn: 1 returns brand's name, while 5 matches none and
            // returns null.
            when (status) {
                commodity.key -> {
                    return commodity.annotation
                }
                brand.key -> {
                    return brand.annotation
                }
                news.key -> {
                    return news.annotation
                }
                else -> return null
            }
        }
    }
}
