/*
 * Runs a coupon download request through DownloadCouponRepository and passes its outcome back as
 * an ApiResult, turning a missing parameter into a failure without calling the repository.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.DownloadCouponParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.DownloadCouponRepository

import result.ApiResult

import usecase.UseCase

class DownloadCouponUseCase(private val repository: DownloadCouponRepository): UseCase<DownloadCouponParameter, ApiResult<*>>() {

    override suspend fun execute(parameters: DownloadCouponParameter?): ApiResult<*> {
        parameters?.let { parameter ->
            val apiResult = repository.requestDownloadCoupon(parameter)

            // Success and Failure are rebuilt as new instances carrying the same value or message.
            return when(apiResult) {
                is ApiResult.Success -> ApiResult.Success(apiResult.value)
                is ApiResult.Failure -> ApiResult.Failure(apiResult.message)
            }
        }

        // Reached only when parameters is null.
        return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
