/*
 * Checks whether the MMEM01A coupon can be downloaded by passing the request parameters to the
 * repository and rebuilding its ApiResult. A null parameter set short-circuits to a request-type
 * failure without calling the repository.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.model.MMEM01ACanDownloadBenefitParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.repository.MMEM01ACanDownloadBenefitRepository

import result.ApiResult

import usecase.UseCase

class MMEM01ACanDownloadBenefitUseCase(
    private val repository: MMEM01ACanDownloadBenefitRepository
) : UseCase<MMEM01ACanDownloadBenefitParam, ApiResult<Boolean>>() {

    override suspend fun execute(
        parameters: MMEM01ACanDownloadBenefitParam?
    ): ApiResult<Boolean> {
        // A null parameter skips the repository call entirely and falls through to the elvis
        // fallback below.
        return parameters?.let {
            when (val result = repository.canDownloadBenefit(it)) {
                is ApiResult.Success -> {
                    ApiResult.Success(data = result.data)
                }
                is ApiResult.Failure -> {
                    // Only the message is carried over into the new Failure.
                    ApiResult.Failure(message = result.message)
                }
            }
        } ?: ApiResult.Failure(message = ApiServiceErrorType.REQUEST.toString())
    }
}
