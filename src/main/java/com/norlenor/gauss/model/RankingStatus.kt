/*
 * Maps numeric award codes to Android string resource IDs: each constant pairs a code in key with
 * an R.string ID in value, and toStatus picks the resource for a given code.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

enum class RankingStatus(val key: Int, val value: Int) {
    noPrizes(-1, R.string.noPrizes),
    notAwarded(0, R.string.notAwarded),
    firstPrize(1, R.string.firstPrize),//一等奖
    secondPrize(2, R.string.secondPrize),//二等奖
    thirdPrize(3, R.string.thirdPrize),//三等奖
    participationAward(4, R.string.participationAward);//参与奖

    companion object {
        /**
         * 根据传入的状态码，返回对应的资源文件（字符串资源）ID。
         * @param status 状态码，用于确定资源的ID。
         * @return 返回对应状态码的资源文件ID。
         */
        fun toStatus(status: Int): Int {
            // Codes outside -1 to 4, such as 7, fall back to the notAwarded string, so an unknown
            // code reads the same as 0.
            return when (status) {
                noPrizes.key -> noPrizes.value
                notAwarded.key -> notAwarded.value
                firstPrize.key -> firstPrize.value
                secondPrize.key -> secondPrize.value
                thirdPrize.key -> thirdPrize.value
                participationAward.key -> participationAward.value
                else -> notAwarded.value
            }
        }
    }

}
