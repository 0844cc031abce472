/*
 * Enumerates agreement kinds, each pairing a numeric key with the string resource id of its label.
 */
package com.norlenor.gauss.model

import com.norlenor.gauss.R

enum class AgreementId(
    val key: Int,
    val annotation: Int
) {
    unknown(0, R.string.unknown),
    userAgreement(1, R.string.userProtocol0),
    privacyPolicy(2, R.string.privacyPolicy0),
    settlementNotice(3, R.string.noticeMerchantsEntering),
    activityRules(4, R.string.activityRules),
    aboutCompany(5, R.string.aboutCompany);

    companion object {
        /**
         * Matches the key against four entries. For example, toStatus(2) returns privacyPolicy's
         * resource, while 0, negative or unlisted keys take the else branch and get unknown's
         * resource, so the result is never null.
         */
        fun toStatus(status: Int): Int? {
            return when (status) {
                userAgreement.key -> userAgreement.annotation
                privacyPolicy.key -> privacyPolicy.annotation
                settlementNotice.key -> settlementNotice.annotation
                activityRules.key -> activityRules.annotation
                else -> unknown.annotation
            }
        }
    }
}
