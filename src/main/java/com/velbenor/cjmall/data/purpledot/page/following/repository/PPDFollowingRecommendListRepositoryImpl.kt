/*
 * Fetches the following-tab recommend list from the remote data source and turns the response into
 * an ApiResult. When no error code is set, the JSONArray payload is mapped by
 * PPDFollowingRecommendListMapper; otherwise a Failure carries an error string.
 */
package com.velbenor.cjmall.data.purpledot.page.following.repository

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRecommendListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.following.mapper.PPDFollowingRecommendListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingRecommendListParam
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRecommendListRepository
import result.ApiResult
import org.json.JSONArray

class PPDFollowingRecommendListRepositoryImpl(
    private val remote: PPDFollowingRecommendListRemoteDataSource
) : PPDFollowingRecommendListRepository {

    override suspend fun getFollowingRecommendList(
        parameter: PPDFollowingRecommendListParam
    ): ApiResult<*> {
        val response = remote.getRecommendList(parameter)
        // A null payload stays null and is handled below, but a non-null payload of another type
        // makes this cast throw ClassCastException.
        val list = response.data as JSONArray?
        return when {
            // The error code is checked first, so a response with no error code and no payload
            // still fails with RESPONSE_EMPTY.
            response.errorCode == null -> {
                list?.let {
                    ApiResult.Success(PPDFollowingRecommendListMapper().convert(it))
                } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
            // Reached only with a non-null error code; a null or empty message falls back to the
            // RESPONSE_EMPTY name as the Failure text.
            response.errorMessage.isNullOrEmpty() -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            else -> ApiResult.Failure(response.errorMessage)
        }
    }
}
