package com.velbenor.cjmall.appInfo.model

/**
 * Describes a shake landing through its date window, image, landing and video URLs, type and an
 * optional count limit, all read-only outside.
 */
class ShakeLandingInfo {
    var date: ShakeLandingDate? = null
        private set
    var imageUrl: String? = null
        private set
    var landingUrl: String? = null
        private set
    var type: String? = null
        private set
    /**
     * The only numeric field here; it starts as null like the others.
     */
    var unauthorizedMaxCount: Int? = null
        private set
    var vodUrl: String? = null
        private set
}
