package com.kakao.ad.common.json

/**
 * What the tracker sends for one event: the event (params) named by event_code, with the app, sdk and device it
 * comes from.
 */
class Tracker {
    @JvmField
    var track_id: String? = null
    @JvmField
    var event_code: String? = null
    @JvmField
    var ad_id: String? = null
    @JvmField
    var site: Site? = null
    @JvmField
    var sdk: Sdk? = null
    @JvmField
    var device: Device? = null
    @JvmField
    var page: Page? = null
    @JvmField
    var params: Event? = null
}
