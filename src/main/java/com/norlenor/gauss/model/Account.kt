/*
 * Holds an account's login token and its User, both read from same-named JSON fields.
 */
package com.norlenor.gauss.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Account(
    @SerializedName("token")
    val token: String? = "",
    @SerializedName("user")
    val user: User? = User(),
)
