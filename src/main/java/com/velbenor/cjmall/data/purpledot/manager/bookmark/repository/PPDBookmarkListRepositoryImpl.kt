/*
 * Fetches the bookmark list remotely and returns either a set of bookmarks or a failure string,
 * deciding by the error field first and the message second.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.repository

import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.manager.bookmark.mapper.PPDBookmarkListMapper
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkListRepository
import result.ApiResult

class PPDBookmarkListRepositoryImpl(
    private val remote: PPDBookmarkListRemoteDataSource
): PPDBookmarkListRepository {

    /** 퍼플닷 북마크 리스트 초회 가져오기 */
    override suspend fun getPurpleDotBookmarkList(parameter: RequiredParameter): ApiResult<Set<PPDBookmark>> {
        val response = remote.getPurpleDotBookmarkList(parameter)

        return if(response.error == null) {
            // A response without error but with no data is reported as RESPONSE_EMPTY, not as an
            // empty set.
            response.data?.let {
                // Parsing errors thrown by the mapper escape this suspend function instead of
                // becoming a Failure.
                val convertResult = PPDBookmarkListMapper().convert(it)
                ApiResult.Success(convertResult)
            } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else {
            if(!response.message.isNullOrEmpty()) {
                // For message "timeout" the failure reads API_ERROR_MSG followed by "_timeout".
                ApiResult.Failure("${ApiServiceErrorType.API_ERROR_MSG}_${response.message}")
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
