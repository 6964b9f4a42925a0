package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 모듈 MMEM01A 쿠폰 다운로드 가능 여부 조회 API 파라미터 정의 클래스.
 */
data class MMEM01ACanDownloadBenefitParam(
    override val userAgent: String,
    val customerNumber: String?
) : RequiredParameter
