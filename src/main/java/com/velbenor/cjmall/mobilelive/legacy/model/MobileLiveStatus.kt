package com.velbenor.cjmall.mobilelive.legacy.model

/**
 *  라이브 상태값
 */
enum class MobileLiveStatus(val value: String) {
    /**
     * Code compares by the value string, not ordinal; keep each code unique and unchanged.
     */
    LIVE_STATUS_GETTING_READY_FOR_NEXT_LIVE("1"),   // 다음방송준비중
    LIVE_STATUS_REFRESH_FOR_NEXT_LIVE("2"),         // 다음 방송 대비 새로고침
    LIVE_STATUS_FINISH_LIVE("3"),                   // 방송종료, 다음방송예고
    LIVE_STATUS_LIVE_ON_AIR("4")                    // 방송중
}
