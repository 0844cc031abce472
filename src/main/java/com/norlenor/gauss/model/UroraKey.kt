/*
 * Gson-mapped pair of private and public key strings, both defaulting empty.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class UroraKey(

    @SerializedName("privateKey")
    val privateKey: String? = "",
    @SerializedName("publicKey")
    val publicKey: String? = ""
)
