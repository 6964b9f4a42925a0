package com.velbenor.cjmall.common.ga.model

/**
 * user property (for firebase) Key
 */
enum class GA4UserPropertyKey(val key: String) {
    /**
     * key is the name reported as the user property; the enum name is never sent.
     */
    VISIT_CHANNEL("user_visitchannel"),
    FIREBASE_CID("user_cid")
}
