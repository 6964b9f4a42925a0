package com.velbenor.cjmall.liveshowtab.todayspecial.model

import com.velbenor.common.model.BaseModel

/**
 * API 전문 클래스
 */
data class LiveShowTodaySpecialAPIModel(
    val result: LiveShowTodaySpecialModel?
): BaseModel()
