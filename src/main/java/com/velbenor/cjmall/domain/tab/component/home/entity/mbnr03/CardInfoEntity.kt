package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03

/**
 * Data class, so equality and copy() cover contentEntity, dateText and isToday.
 */
data class CardInfoEntity (
    val contentEntity: MBNR03AContentEntity, // MBNR03A 의 ContentEntity
    var dateText: String = "", // 날짜 표기 정보
    var isToday: Boolean = false // 오늘 날짜 여부
)
