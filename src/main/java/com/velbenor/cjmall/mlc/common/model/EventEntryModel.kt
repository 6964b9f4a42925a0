package com.velbenor.cjmall.mlc.common.model

import com.velbenor.common.model.BaseModel

/**
 * 실시간채팅 > 퀴즈 이벤트 응모하기
 */
data class EventEntryModel(
    // 채팅 이벤트 응모결과 정보
    var result: ArrayList<EventResultInfo>? = null
) : BaseModel()
