package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity

/**
 * 이벤트 신청 결과 메세지 데이터
 */
data class ResultApplyEventMessage (
    val tit: String?,
    val txt: String?
)
