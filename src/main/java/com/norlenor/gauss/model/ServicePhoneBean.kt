/*
 * Record of an id, introduce text and a sysKey and sysValue pair.
 */
package com.norlenor.gauss.model

data class ServicePhoneBean(
        val id: Int?,
        val introduce: String?,
        val sysKey: String?,
        val sysValue: String?
)
