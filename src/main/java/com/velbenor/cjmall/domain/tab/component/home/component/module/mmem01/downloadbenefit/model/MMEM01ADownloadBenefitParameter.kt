package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 모듈 MMEM01A 혜택 일괄 다운로드 API 파라미터
 */
data class MMEM01ADownloadBenefitParameter(
    val accessToken: String?,
    val deviceId: String?,
    val gdid: String?,
    val uagent: String
) : RequiredParameter {
    override val userAgent: String
        get() = uagent
}
