package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity

/**
 * 방송 타입 enum
 */

enum class BroadcastType {

    /**
     * TV 방송
     */
    TV,

    /**
     * TV+ 방송
     */
    TV_PLUS,

    /**
     * CABLE 방송
     */
    IPTV;

    /**
     * broadType values are matched against these strings, not the enum names.
     */
    override fun toString(): String {
        return when(this) {
            TV -> "TV"
            TV_PLUS -> "PLUS"
            IPTV -> "CABLE"
        }
    }
}
