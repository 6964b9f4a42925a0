package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 모듈 MMEM01A 등급 갱신 중 여부 조회 API 파라미터
 */
data class MMEM01AIsGradeUpdatingParameter(
    val accessToken: String?,
    val deviceId: String?,
    val gdid: String?,
    val uagent: String
) : RequiredParameter {
    override val userAgent: String
        get() = uagent
}
