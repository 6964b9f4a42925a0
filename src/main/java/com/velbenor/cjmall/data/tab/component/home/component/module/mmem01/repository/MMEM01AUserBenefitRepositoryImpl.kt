/*
 * Turns the remote response into an ApiResult, choosing success or failure from its error code,
 * data and message fields.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.datasource.MMEM01AUserBenefitRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepository

import result.ApiResult

class MMEM01AUserBenefitRepositoryImpl(
    private val remote: MMEM01AUserBenefitRemoteDataSource
) : MMEM01AUserBenefitRepository {

    override suspend fun getUserBenefit(parameter: MMEM01AParam): ApiResult<Any> {
        val apiResult = remote.getUserBenefit(parameter)

        // With no error code, present data gives Success and absent data gives a RESPONSE_EMPTY
        // failure.
        if (apiResult.errorCode == null) {
            return if (apiResult.data != null) {
                ApiResult.Success(apiResult.data)
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }

        // With an error code, a null or empty message also maps to RESPONSE_EMPTY, and the error
        // code itself is never passed on.
        if (apiResult.message.isNullOrEmpty()) {
            return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }

        // Otherwise the response message becomes the failure text.
        return ApiResult.Failure(apiResult.message)
    }
}
