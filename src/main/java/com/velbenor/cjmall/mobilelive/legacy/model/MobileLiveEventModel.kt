package com.velbenor.cjmall.mobilelive.legacy.model

/**
 * Both lists may be null as well as empty, so check both.
 */
class MobileLiveEventModel {

    var exhbInfo: ExhbInfo? = null // 기획전
    var adTextList: ArrayList<AdTextList>? = null // 광고내용 array
    var eventInfo: ArrayList<EventInfo>? = null // 이벤트 정보 array
}
