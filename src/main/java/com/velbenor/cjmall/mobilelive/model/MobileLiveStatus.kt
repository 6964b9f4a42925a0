package com.velbenor.cjmall.mobilelive.model

/**
 * The code is kept in value as "1" to "4"; compare against value, not ordinal.
 */
enum class MobileLiveStatus(val value : String) {
    LIVE_STATUS_GETTING_READY_FOR_NEXT_LIVE("1"),   // 차시간 준비화면 : 다음프로그램 정보 필요
    LIVE_STATUS_REFRESH_FOR_NEXT_LIVE("2"),  // 차시간 화면 : 페이지 전체 갱신함
    LIVE_STATUS_FINISH_LIVE("3"), //   꽃가루 뿌린다. 페이지 갱신
    LIVE_STATUS_LIVE_ON_AIR("4"), //꽃가루 뿌린다. 라이브 ING
}
