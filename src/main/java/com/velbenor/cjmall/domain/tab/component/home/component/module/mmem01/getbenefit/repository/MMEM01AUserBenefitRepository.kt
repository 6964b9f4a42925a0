/*
 * Contract for fetching user benefits as a suspending call that reports the outcome through
 * ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam

import result.ApiResult

interface MMEM01AUserBenefitRepository {
    /**
     * The payload is typed Any, so callers need their own type checks to use it.
     */
    suspend fun getUserBenefit(
        parameter: MMEM01AParam
    ): ApiResult<Any>
}
