package com.velbenor.cjmall.domain.broadcastschedule.entity

/**
 * Every field is nullable with no default, and the start and end times are kept as strings.
 */
data class BroadcastSheduleInfo(
    // 방송 유형
    val broadType: String?,
    // 프로그램 코드
    val pgmCd: String?,
    // 방송 코드
    val bdCd: String?,
    // 방송 유형 코드
    val bdTpCd: String?,
    // 방송 시작 일시
    val bdStrDtm: String?,
    // 방송 종료 일시
    val bdEndDtm: String?
)
