/*
 * Checks customer agreement through the remote data source and maps its result to an
 * ApiResult<Boolean> inside the block passed to vegaCreateResult.
 */
package com.velbenor.cjmall.data.marketing.repository

import com.velbenor.cjmall.data.marketing.datasource.MarketingIsAgreementRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.marketing.param.MarketingIsAgreementParameter
import com.velbenor.cjmall.domain.marketing.repository.MarketingIsAgreementRepository
import result.ApiResult

/**
 * 고객 동의 여부 확인 레파지토리 구현체
 */
class MarketingIsAgreementRepositoryImpl(
	private val remote: MarketingIsAgreementRemoteDataSource
) : MarketingIsAgreementRepository {

	/**
	 * 고객 동의 서버 요청
	 * @param parameter
	 */
	override suspend fun isAgreement(parameter: MarketingIsAgreementParameter): ApiResult<Boolean> {
		val response = remote.isAgreement(parameter)
		// The cast happens before vegaCreateResult runs, so a result that is neither a Boolean nor
		// null throws ClassCastException here.
		val isAgreed = response.result as Boolean?
		return vegaCreateResult(response) {
			// A null result yields a RESPONSE_EMPTY Failure, while false counts as a value and
			// becomes Success(false).
			isAgreed ?:
			return@vegaCreateResult ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())

			ApiResult.Success(isAgreed)
		}
	}
}
