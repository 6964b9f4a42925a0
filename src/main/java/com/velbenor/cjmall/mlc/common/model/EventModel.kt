package com.velbenor.cjmall.mlc.common.model

import com.velbenor.common.model.BaseModel

/**
 * 실시간채팅 > 이벤트 응모하기
 */
data class EventModel(
    // 응모 성공 메세지
    var result: String? = null
) : BaseModel()
