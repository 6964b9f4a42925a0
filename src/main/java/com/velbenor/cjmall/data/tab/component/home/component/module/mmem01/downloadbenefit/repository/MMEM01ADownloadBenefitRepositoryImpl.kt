/*
 * Maps the remote ApiResponse for a benefit download into an ApiResult. A null code means success
 * and any non-null code means failure.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource.MMEM01ADownloadBenefitRemoteDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.repository.MMEM01ADownloadBenefitRepository

import result.ApiResult

class MMEM01ADownloadBenefitRepositoryImpl (
    private val remote: MMEM01ADownloadBenefitRemoteDataSource
) : MMEM01ADownloadBenefitRepository {

    override suspend fun downloadBenefit(parameter: RequiredParameter): ApiResult<Boolean> {

        val response = remote.downloadBenefit(parameter)

        return when(response.code) {
            null -> {
                // Null data with a null code is treated as an empty response. The shown data
                // source always sends true on success, which gives Success(true).
                val data = response.data as Boolean?
                if (data != null) {
                    ApiResult.Success(data)
                } else {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
            else -> {
                // A null or empty message falls back to RESPONSE_EMPTY's string, so every Failure
                // carries some text; for example, an error body {"message":"x"} gives
                // Failure("x").
                if (response.message.isNullOrEmpty()) {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                } else {
                    ApiResult.Failure(response.message)
                }
            }
        }


    }
}
