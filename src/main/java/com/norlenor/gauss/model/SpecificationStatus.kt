/*
 * Maps integer status codes to a string resource and a drawable resource, so a numeric status can
 * be shown as a label with a background.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

/**
 * key is the numeric code matched by toStatus, while value and background hold resource ids.
 */
enum class SpecificationStatus(val key: Int, val value: Int, val background: Int) {
    notSelected(0, R.string.notSelected, R.drawable.rectangle_frame4_ffbb),
    notPtional(1, R.string.notPtional, R.drawable.rectangle_round4_88c),
    banned(2, R.string.banned, R.drawable.rectangle_round4_88c),
    selected(3, R.string.selected, R.drawable.rectangle_round4_ff49a69c);

    companion object {
        // Unknown keys fall back to notSelected
        fun toStatus(status: Int): SpecificationStatus {
            // Matching uses each entry's key, not its ordinal, so 2 yields banned.
            return when (status) {
                notSelected.key -> notSelected
                notPtional.key -> notPtional
                banned.key -> banned
                selected.key -> selected
                else -> notSelected
            }
        }
    }
}
