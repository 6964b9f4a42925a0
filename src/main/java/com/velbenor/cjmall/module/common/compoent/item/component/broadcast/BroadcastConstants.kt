/*
 * Defines the three channel types the broadcast info view styles, keyed by API string.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.broadcast

object BroadcastConstants {
    enum class ChannelType(val apiValue: String) {
        TV("TV"),
        TVPLUS("TVPLUS"),
        MLC("MLC")
    }
}
