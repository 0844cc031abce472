/*
 * Maps a numeric vote status to the colour resource for its text.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

enum class VoteStatus(val key: Int, val textColor: Int) {
    notThrown(0, R.color.ffff5700),
    cast(1, R.color.ffffab7f);

    companion object {
        /**
         * Any code other than 0 or 1 falls back to the notThrown colour.
         */
        fun toStatus(status: Int) = when (status) {
            notThrown.key -> notThrown.textColor
            cast.key -> cast.textColor
            else -> notThrown.textColor
        }
    }
}
