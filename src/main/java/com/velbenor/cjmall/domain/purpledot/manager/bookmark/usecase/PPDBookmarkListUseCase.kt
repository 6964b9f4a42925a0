/*
 * Loads the bookmark list: execute hands a RequiredParameter to PPDBookmarkListRepository and
 * rebuilds its ApiResult, passing the data through on success and only the message on failure.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkListRepository
import result.ApiResult
import usecase.UseCase

/**
 * 퍼플닷 매니저 > 즐겨찾기 > 즐겨찾기 목록 조회 UseCase
 */
class PPDBookmarkListUseCase(
    private val repository: PPDBookmarkListRepository
) : UseCase<RequiredParameter, ApiResult<*>>() {

    override suspend fun execute(parameters: RequiredParameter?): ApiResult<*> {
        // A null parameter skips the repository call and returns a Failure whose message is
        // ApiServiceErrorType.REQUEST in string form.
        return parameters?.let {
            when (val result = repository.getPurpleDotBookmarkList(parameters)) {
                is ApiResult.Success -> ApiResult.Success(result.data)
                is ApiResult.Failure -> ApiResult.Failure(result.message)
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
