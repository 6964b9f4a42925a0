package com.velbenor.cjmall.mobilelive.legacy.model

/**
 * Current and next event data; either one may be null.
 */
class MobileLiveEventInfo {

    var nowEventInfo: MobileLiveEventModel? = null //현재 방송 이벤트 정보
    var nextEventInfo: MobileLiveEventModel? = null // 다음 방송 이벤트 정보
}
