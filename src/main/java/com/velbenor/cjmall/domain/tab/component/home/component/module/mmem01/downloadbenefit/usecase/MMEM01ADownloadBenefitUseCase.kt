/*
 * Performs the MMEM01A coupon download by forwarding the parameters to the repository and
 * rebuilding its Success or Failure. Null parameters yield a request-type failure instead.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.repository.MMEM01ADownloadBenefitRepository

import result.ApiResult

import usecase.UseCase

class MMEM01ADownloadBenefitUseCase(
    private val repository: MMEM01ADownloadBenefitRepository
) : UseCase<RequiredParameter, ApiResult<Boolean>>() {

    override suspend fun execute(
        parameters: RequiredParameter?
    ): ApiResult<Boolean> {
        // The returns inside both branches exit execute directly, so the elvis fallback runs only
        // when parameters is null.
        return parameters?.let {
            when (val result = repository.downloadBenefit(it)) {
                is ApiResult.Success -> {
                    return ApiResult.Success(result.data)
                }

                is ApiResult.Failure -> {
                    // Only the message is copied into the new Failure.
                    return ApiResult.Failure(message = result.message)
                }
            }
        } ?: ApiResult.Failure(message = ApiServiceErrorType.REQUEST.toString())
    }
}
