/*
 * Wraps the benefit repository so that a null parameter fails before the repository is ever
 * called.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepository

import result.ApiResult

import usecase.UseCase

class MMEM01AUserBenefitUseCase(
    private val repository: MMEM01AUserBenefitRepository
) : UseCase<MMEM01AParam, ApiResult<Any>>() {

    /**
     * A non-null parameter goes straight to the repository and its result comes back unchanged; a
     * null parameter yields a Failure holding the REQUEST error type as a string.
     */
    override suspend fun execute(parameters: MMEM01AParam?): ApiResult<Any> {
        // The elvis fallback fires only for a null parameter, because the repository result type
        // is non-null.
        return parameters?.let {
            repository.getUserBenefit(it)
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }

}
