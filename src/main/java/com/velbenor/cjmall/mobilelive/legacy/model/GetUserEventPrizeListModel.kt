package com.velbenor.cjmall.mobilelive.legacy.model

import com.velbenor.common.model.BaseModel

/**
 * 당첨자 결과 데이터 모델
 */
data class GetUserEventPrizeListModel(
    // 당첨자 결과 리스트
    var result: ArrayList<String>? = null
): BaseModel()
