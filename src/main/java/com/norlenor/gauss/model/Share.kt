/*
 * Gson-mapped share payload: a Source plus a list of ShareTo entries.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Share(
        @SerializedName("shareTo") val shareTo: List<ShareTo>? = emptyList(),
        @SerializedName("source") val source: Source? = Source()
)
