/*
 * Sends a bookmark save request to the remote source and maps the response to success or failure,
 * using the same failure strings as the list repository.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.repository

import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkSaveRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.param.PPDBookmarkSaveParam
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkSaveRepository
import result.ApiResult

class PPDBookmarkSaveRepositoryImpl(
    private val remote: PPDBookmarkSaveRemoteDataSource
) : PPDBookmarkSaveRepository {

    /** 퍼플닷 북마크 추가 */
    override suspend fun addPurpleDotBookmark(parameter: PPDBookmarkSaveParam): ApiResult<Any?> {

        val response = remote.savePurpleDotBookmark(parameter)
        return if (response.error == null) {
            // Success does not require data; a null data payload still yields Success(null).
            ApiResult.Success(response.data)
        } else {
            if (!response.message.isNullOrEmpty()) {
                ApiResult.Failure("${ApiServiceErrorType.API_ERROR_MSG}_${response.message}")
            } else {
                // An error with a null or empty message is reported as RESPONSE_EMPTY.
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
