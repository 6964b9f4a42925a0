package com.velbenor.cjmall.mlc.model

import com.velbenor.common.model.BaseModel

/**
 * 이벤트 응모결과 정보 모델
 */
data class EventEntryModel (
    /** 응답결과 정보 */
    var result: EventInfo? = null
)  : BaseModel()
