/*
 * Contract for the MMEM01A coupon download call; it accepts any RequiredParameter and reports the
 * outcome as an ApiResult of Boolean.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import result.ApiResult

/**
 * MMEM01A 쿠폰 다운로드 레포지토리
 */
interface MMEM01ADownloadBenefitRepository {
    suspend fun downloadBenefit(parameter: RequiredParameter): ApiResult<Boolean>
}
