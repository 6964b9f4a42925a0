/*
 * Checks whether the user has agreed to a marketing kind by delegating to
 * MarketingIsAgreementRepository. A null parameter short-circuits to a request failure without
 * touching the repository. Otherwise the repository's Success value or Failure message is placed
 * into a new ApiResult of the same kind.
 */
package com.velbenor.cjmall.domain.marketing.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.marketing.param.MarketingIsAgreementParameter
import com.velbenor.cjmall.domain.marketing.repository.MarketingIsAgreementRepository

import result.ApiResult

import usecase.UseCase

/**
 * fileName         : MarketingIsAgreementUseCase
 * description      : 마케팅 동의 여부 확인을 위한 UseCase
 */
class MarketingIsAgreementUseCase(
    private val repository: MarketingIsAgreementRepository
) : UseCase<MarketingIsAgreementParameter, ApiResult<*>>() {

    override suspend fun execute(parameters: MarketingIsAgreementParameter?): ApiResult<*> {
        parameters?.let {
            val apiResult = repository.isAgreement(it)
            return when (apiResult) {
                is ApiResult.Success -> {
                    ApiResult.Success(apiResult.value)
                }
                is ApiResult.Failure -> {
                    // Only the message is carried over into the new Failure.
                    ApiResult.Failure(apiResult.message)
                }
            }
        } ?: run {
            // A missing parameter is reported as a request error.
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
    }
}
