/*
 * Fetches saved content for the following tab and builds a full-content model from a JSONObject
 * payload. The mapper is configured from the request: the SIMPLE UI type, the
 * SAVED_CONTENT_FOLLOWING component type, the request's params and a front4Sequence value read
 * from its sequenceInfo. Error handling matches the list repositories: no error code with a
 * payload gives Success, and every other case gives a Failure.
 */
package com.velbenor.cjmall.data.purpledot.page.following.repository

import com.velbenor.cjmall.data.purpledot.mapper.PPDFullContentMapper
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingSavedContentListRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.constant.PPDDomainConstant
import com.velbenor.cjmall.domain.purpledot.entity.setFront4Sequence
import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingSavedContentListParam
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingSavedContentListRepository
import result.ApiResult
import org.json.JSONObject

class PPDFollowingSavedContentListRepositoryImpl(
    private val remote: PPDFollowingSavedContentListRemoteDataSource
) : PPDFollowingSavedContentListRepository {

    override suspend fun getFollowingSavedContentList(
        parameter: PPDFollowingSavedContentListParam
    ): ApiResult<*> {
        val response = remote.getSavedContentList(parameter)
        // The payload is expected to be a single object, not an array; a non-null value of another
        // type makes this cast throw.
        val json = response.data as JSONObject?
        return when {
            response.errorCode == null -> {
                json?.let {
                    // front4Sequence is null when sequenceInfo is null. Because
                    // setFront4Sequence(1) runs inside apply on the converted result, Success
                    // wraps the same object after that call has changed it.
                    ApiResult.Success(
                        PPDFullContentMapper(
                            PPDDomainConstant.FullContentUiType.SIMPLE,
                            PPDComponentType.SAVED_CONTENT_FOLLOWING,
                            parameter.params,
                            front4Sequence = parameter.sequenceInfo?.get(7)
                        ).convert(it).apply { setFront4Sequence(1) }
                    )
                } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
            // A non-null error code with a null or empty message yields the RESPONSE_EMPTY name
            // instead of a blank Failure.
            response.errorMessage.isNullOrEmpty() -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            else -> ApiResult.Failure(response.errorMessage)
        }
    }
}
