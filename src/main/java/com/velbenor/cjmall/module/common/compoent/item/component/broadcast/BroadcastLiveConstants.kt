/*
 * Defines live channel types keyed by API strings, where TVPLUS matches "PLUS" and TVCABLE matches
 * "CABLE".
 */
package com.velbenor.cjmall.module.common.compoent.item.component.broadcast

object BroadcastLiveConstants {
    enum class ChannelType(val apiValue: String) {
        TV("TV"),
        TVPLUS("PLUS"),
        TVCABLE("CABLE"),
        MLC("MLC"),
        NONE("NONE");
    }
}
