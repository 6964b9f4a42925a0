package com.velbenor.cjmall.mobilelive.legacy.model

import com.velbenor.common.model.BaseModel

/**
 * 이벤트 응모 완료를 위한 응답 모델
 */
data class EventEntryModel(
    // 이벤트 응모 완료를 받기 위한 멤버변수
    var result: Int? = null
): BaseModel()
