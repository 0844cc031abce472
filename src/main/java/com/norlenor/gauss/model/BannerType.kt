package com.norlenor.gauss.model

/**
 * 轮播图类型: activity opens the contest named by the banner id, web opens the banner's link.
 */
enum class BannerType(val key: Int, val annotation: String) {
    activity(1, "活动"),
    web(2, "网页");
}
