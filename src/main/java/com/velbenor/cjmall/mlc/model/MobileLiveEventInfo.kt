package com.velbenor.cjmall.mlc.model

/**
 * Wraps one MobileLiveEventModel, and nowEventInfo stays null until assigned.
 */
class MobileLiveEventInfo {

    /** 현재 라이브 이벤트 정보 */
    var nowEventInfo: MobileLiveEventModel? = null

}
