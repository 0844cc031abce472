/*
 * Maps the integer status code of an entry to a state that holds a string resource for its label
 * and a color resource for showing it.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

enum class EntryRegistrationStatus(val key: Int, val value: Int, val color:Int) {
    //按照状态，1代表待审核，2代表比赛中，3代表拒绝，4代表比赛结束，0就是草稿
    unknown(-1, R.string.unknown, R.color.purple_500),
    draft(0, R.string.draft, R.color.ff9),
    pendingReview(1, R.string.pendingReview, R.color.ffe02020),
    inCompetition(2, R.string.inCompetition, R.color.ff49a69c),
    /**
     * Shares its color with draft, so these two states differ only by label.
     */
    refuse(3, R.string.refuse, R.color.ff9),
    over(4, R.string.over, R.color.ff3);
    companion object {
        /**
         * Matches on each constant's key, so a code outside 0 to 4, such as 5, returns unknown.
         */
        fun toStatus(status: Int): EntryRegistrationStatus {
            return when (status) {
                draft.key -> draft
                pendingReview.key -> pendingReview
                inCompetition.key -> inCompetition
                refuse.key -> refuse
                over.key -> over
                else -> unknown
            }
        }

    }
}
