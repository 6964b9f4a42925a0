/*
 * Wraps a nullable, mutable list of EventInfo entries under eventInfo.
 */
package com.velbenor.cjmall.mlc.model

class MobileLiveEventModel {

    /** 이벤트 정보 */
    var eventInfo: ArrayList<EventInfo>? = null

}
