/*
 * Turns the remote data source's response for the grade-updating check into an ApiResult<Boolean>.
 * Success carries the returned flag, and either a reported error or a missing payload becomes a
 * Failure.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.repository

import result.ApiResult
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource.MMEM01AIsGradeUpdatingRemoteDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.repository.MMEM01AIsGradeUpdatingRepository

class MMEM01AIsGradeUpdatingRepositoryImpl(
    private val remote: MMEM01AIsGradeUpdatingRemoteDataSource
): MMEM01AIsGradeUpdatingRepository {

    override suspend fun isGradeUpdating(parameter: RequiredParameter): ApiResult<Boolean> {

        val response = remote.isGradeUpdating(parameter)

        return if (response.error == null) {
            val model = response.data
            // A response with no error but null data still fails, with the string form of
            // RESPONSE_EMPTY as its message.
            if(model != null) {
                ApiResult.Success(model)
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // The response's own message is used only when it is non-null and non-empty; otherwise
            // the failure falls back to RESPONSE_EMPTY, so an empty payload and an unexplained
            // error look the same to callers.
            if(response.message()?.isNotEmpty() == true) {
                ApiResult.Failure(message = response.message())
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
