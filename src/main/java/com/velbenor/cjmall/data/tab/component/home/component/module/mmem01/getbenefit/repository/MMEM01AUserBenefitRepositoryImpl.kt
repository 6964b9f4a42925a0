/*
 * Turns the remote data source's raw response for a benefit request into an ApiResult: server
 * errors and a missing body become Failure with a message, and a present body becomes Success.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource.MMEM01AUserBenefitRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.entity.MMEM01AUserBenefitEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepository
import result.ApiResult

class MMEM01AUserBenefitRepositoryImpl(
    private val remote: MMEM01AUserBenefitRemoteDataSource
) : MMEM01AUserBenefitRepository {

    override suspend fun getUserBenefit(parameter: MMEM01AParam): ApiResult<MMEM01AUserBenefitEntity> {
        val response = remote.getUserBenefit(parameter)

        // A non-null errorCode takes priority over any body; the server's message is used when it
        // is non-empty, otherwise the RESPONSE_EMPTY name.
        return if (response.errorCode != null) {
            if (!response.errorMessage.isNullOrEmpty())
                ApiResult.Failure(response.errorMessage)
            else
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else {
            val body: MMEM01AUserBenefitEntity? = response.body as MMEM01AUserBenefitEntity?
            if (body != null) {
                ApiResult.Success(body)
            } else {
                // A reply with no error but a null body is also reported as RESPONSE_EMPTY, so
                // callers never get a Success without data.
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
