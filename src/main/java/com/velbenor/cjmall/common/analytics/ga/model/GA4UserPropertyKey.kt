/*
 * Maps two constants to user property names, one reusing GA4Key's user_cid.
 */
package com.velbenor.cjmall.common.analytics.ga.model

enum class GA4UserPropertyKey(val key: String) {
    VISIT_CHANNEL("user_visitchannel"),
    FIREBASE_CID("user_cid"),
}
