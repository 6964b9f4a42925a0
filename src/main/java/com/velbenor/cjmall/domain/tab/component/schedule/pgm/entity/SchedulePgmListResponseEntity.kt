package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

/**
 * 방송편성표 리스트
 */
class SchedulePgmListResponseEntity(
    var programList: List<BaseSchedulePgmEntity>,
    var timeLineList: List<BaseSchedulePgmEntity>,
    val recomDpSeq: Int? = null,
    val serverTime: String? = null
)
