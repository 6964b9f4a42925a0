package com.velbenor.cjmall.mobilelive.legacy.model

import com.velbenor.common.model.BaseModel

/**
 * 이벤트 응모 여부 확인을 위한 응답 모델
 */
data class GetUserEventEntryModel(
    // 이벤트 응모 여부 결과를 받기 위한 멤버변수
    var result: ResultInfo? = null
): BaseModel()
