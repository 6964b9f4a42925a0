/*
 * Saves the customer's agreement through the remote data source and maps the returned result to an
 * ApiResult<Boolean> inside the block passed to vegaCreateResult.
 */
package com.velbenor.cjmall.data.marketing.repository

import com.velbenor.cjmall.data.marketing.datasource.MarketingSaveAgreementRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.marketing.param.MarketingSaveAgreementParameter
import com.velbenor.cjmall.domain.marketing.repository.MarketingSaveAgreementRepository
import result.ApiResult

/**
 * 동의 저장 레파지토리 구현체
 */
class MarketingSaveAgreementRepositoryImpl(
	private val remote: MarketingSaveAgreementRemoteDataSource
) : MarketingSaveAgreementRepository {

	/**
	 * 동의 저장 서버 요청
	 * @param parameter
	 */
	override suspend fun saveAgreement(parameter: MarketingSaveAgreementParameter): ApiResult<Boolean> {
		val response = remote.saveAgreement(parameter)
		// The cast happens before vegaCreateResult runs, so a result that is neither a Boolean nor
		// null throws ClassCastException here.
		val saveResult = response.result as Boolean?
		return vegaCreateResult(response) {
			// A null result yields a RESPONSE_EMPTY Failure, while a false save result counts as a
			// value and becomes Success(false).
			saveResult ?:
			return@vegaCreateResult ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())

			ApiResult.Success(saveResult)
		}
	}
}
