/*
 * Turns the data source's ApiResponse into an ApiResult<Boolean>. A missing flag becomes an
 * empty-response failure, and a non-empty error message from the response is preferred whenever an
 * error is set.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource.MMEM01ACanDownloadBenefitRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.model.MMEM01ACanDownloadBenefitParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.repository.MMEM01ACanDownloadBenefitRepository

import result.ApiResult

class MMEM01ACanDownloadBenefitRepositoryImpl(
    private val remote: MMEM01ACanDownloadBenefitRemoteDataSource
) : MMEM01ACanDownloadBenefitRepository {

    override suspend fun canDownloadBenefit(parameter: MMEM01ACanDownloadBenefitParam): ApiResult<Boolean> {
        val response = remote.canDownloadBenefit(parameter)

        return if (response.error == null) {
            // Data is expected to be a Boolean or null. A false flag is a real answer and becomes
            // Success(false), not a failure.
            val responseBody = response.data as Boolean?

            return if ((responseBody) != null) {
                ApiResult.Success(responseBody)
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }

        } else if (!response.errorMessage.isNullOrEmpty()) {
            ApiResult.Failure(response.errorMessage)
        } else {
            ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }
}
