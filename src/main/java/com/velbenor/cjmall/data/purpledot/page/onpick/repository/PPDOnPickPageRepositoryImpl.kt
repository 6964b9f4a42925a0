/*
 * Wraps the remote on-pick page call in an ApiResult: a response with no error and non-null data
 * is mapped to a list of PPD entities and returned as Success, and every other outcome becomes a
 * Failure that carries a message string.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.repository

import com.velbenor.cjmall.data.purpledot.page.onpick.datasource.PPDOnPickPageRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.onpick.mapper.PPDOnPickPageMapper
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.page.onpick.repository.PPDOnPickPageRepository
import result.ApiResult

class PPDOnPickPageRepositoryImpl(private val remote: PPDOnPickPageRemoteDataSource) :
    PPDOnPickPageRepository {
    override suspend fun getOnPickPage(parameter: RequiredParameter): ApiResult<List<PPDBaseEntity>> {
        val response = remote.getOnPickPage(parameter)
        if (response.error == null) {
            return if (response.data != null) {
                ApiResult.Success(
                    data = PPDOnPickPageMapper().convert(response.data)
                )
            } else {
                ApiResult.Failure(message = ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // A server error uses the server's own message when it has one; a null or empty
            // message falls back to the RESPONSE_EMPTY name, the same text returned when data is
            // missing.
            return if (!response.message.isNullOrEmpty()) {
                ApiResult.Failure(message = response.message)
            } else {
                ApiResult.Failure(message = ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
