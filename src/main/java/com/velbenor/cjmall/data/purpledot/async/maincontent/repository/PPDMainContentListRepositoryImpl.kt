/*
 * Turns the main-content remote response into an ApiResult. A non-null errorCode gives a Failure
 * with the server message, and a null body gives a RESPONSE_EMPTY Failure. Otherwise
 * PPDMainContentListMapper, built from the element at index 4 of sequenceInfo (or null when
 * sequenceInfo is null) and the bundle, converts the body into the Success entity.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.repository

import com.velbenor.cjmall.data.purpledot.async.maincontent.datasource.PPDMainContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.maincontent.mapper.PPDMainContentListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.param.PPDMainContentListParam
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.repository.PPDMainContentListRepository
import result.ApiResult

class PPDMainContentListRepositoryImpl(private val remote: PPDMainContentListRemoteDataSource) :
    PPDMainContentListRepository {

    override suspend fun getMainContent(parameter: PPDMainContentListParam): ApiResult<*> {
        val response = remote.getMainContentList(parameter)

        val baseContentList = response.body

        // errorCode is checked before body, so an error response never reaches the mapper even if
        // it carries a body.
        return if (response.errorCode == null) {
            if (baseContentList == null) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                val entity = PPDMainContentListMapper(
                    parameter.sequenceInfo?.get(4),
                    parameter.bundle
                ).convert(baseContentList)
                ApiResult.Success(entity)
            }
        } else {
            val message = response.message
            // A null or empty message falls back to the RESPONSE_EMPTY name instead of a blank
            // Failure text.
            if (message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(response.message)
            }
        }
    }
}
