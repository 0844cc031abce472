/*
 * A mutable tab entry that pairs a name and fragment text with a number id.
 */
package com.norlenor.gauss.model

data class MatchTab(
    var name: String? = null,
    var fragment: String? = null,
    var id: Int = 0
)
