/*
 * Contract the can-download use case calls to learn, as an ApiResult, whether the MMEM01A coupon
 * can be downloaded.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.model.MMEM01ACanDownloadBenefitParam

import result.ApiResult

interface MMEM01ACanDownloadBenefitRepository {
    /**
     * It suspends, so callers must run it inside a coroutine.
     */
    suspend fun canDownloadBenefit(
        parameter: MMEM01ACanDownloadBenefitParam
    ): ApiResult<Boolean>
}
