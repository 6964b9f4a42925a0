/*
 * Loads the followed list from PPDFollowingRemoteDataSource and returns it as an ApiResult. When
 * no error code is set, a JSONArray payload is mapped by PPDFollowingMapper into Success;
 * otherwise the result is a Failure with an error string.
 */
package com.velbenor.cjmall.data.purpledot.page.following.repository

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.following.mapper.PPDFollowingMapper
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRepository
import result.ApiResult
import org.json.JSONArray

class PPDFollowingRepositoryImpl(
    private val remote: PPDFollowingRemoteDataSource
) : PPDFollowingRepository {

    override suspend fun getFollowingList(
        parameter: RequiredParameter
    ): ApiResult<*> {
        val response = remote.getFollowingList(parameter)
        // A null payload is handled below; any non-null value that is not a JSONArray makes this
        // cast throw.
        val list = response.data as JSONArray?
        return when {
            response.errorCode == null -> {
                list?.let {
                    ApiResult.Success(PPDFollowingMapper().convert(it))
                } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
            // With an error code but a null or empty message, the Failure text falls back to the
            // RESPONSE_EMPTY name.
            response.errorMessage.isNullOrEmpty() -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            else -> ApiResult.Failure(response.errorMessage)
        }
    }
}
