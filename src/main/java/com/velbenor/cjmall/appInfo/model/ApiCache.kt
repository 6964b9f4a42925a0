/*
 * Holds nullable string cache settings that code outside the class can read but never assign.
 */
package com.velbenor.cjmall.appInfo.model

class ApiCache {
    var defaultCacheTimeInterval: String? = null
        private set
    var diskCapacity: String? = null
        private set
    var enable: String? = null
        private set
}
