/*
 * Saves a marketing consent choice through MarketingSaveAgreementRepository and rewraps the
 * repository's result. A null parameter yields a request failure before any repository call.
 * Otherwise Success keeps the repository's value and Failure keeps only its message.
 */
package com.velbenor.cjmall.domain.marketing.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.marketing.param.MarketingSaveAgreementParameter
import com.velbenor.cjmall.domain.marketing.repository.MarketingSaveAgreementRepository

import result.ApiResult

import usecase.UseCase

class MarketingSaveAgreementUseCase(
    private val repository: MarketingSaveAgreementRepository
) : UseCase<MarketingSaveAgreementParameter, ApiResult<*>>() {

    override suspend fun execute(parameters: MarketingSaveAgreementParameter?): ApiResult<*> {
        parameters?.let {
            val apiResult = repository.saveAgreement(it)
            return when (apiResult) {
                is ApiResult.Success -> {
                    ApiResult.Success(apiResult.value)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(apiResult.message)
                }
            }
        } ?: run {
            // The string form of the REQUEST error type becomes the failure message.
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
    }
}
