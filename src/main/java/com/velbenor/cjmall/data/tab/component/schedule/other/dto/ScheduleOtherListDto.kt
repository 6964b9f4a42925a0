package com.velbenor.cjmall.data.tab.component.schedule.other.dto

import org.json.JSONArray

/**
 * otherItemList is kept as raw JSON until the mapper parses it.
 */
class ScheduleOtherListDto (
    val broadType: String? = null, // 브로드 타입
    val pgmCd: String? = null, // 프로그램 코드
    val otherItemList: JSONArray? = null // 기타 자료 리스트
)
