/*
 * Holds a mutable, nullable ArrayList of EventInfo entries, null until assigned.
 */
package com.velbenor.cjmall.mlc.common.model

class MobileLiveEventModel {
    var eventInfo : ArrayList<EventInfo>? = null
}
