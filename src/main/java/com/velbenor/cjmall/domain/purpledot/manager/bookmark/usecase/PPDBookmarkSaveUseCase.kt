/*
 * Saves a bookmark: execute sends a PPDBookmarkSaveParam to the repository's addPurpleDotBookmark
 * and returns a fresh ApiResult built from the repository's data or failure message.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.param.PPDBookmarkSaveParam
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkSaveRepository
import result.ApiResult
import usecase.UseCase

/**
 * 퍼플닷 매니저 > 즐겨찾기 > 즐겨찾기 저장 UseCase
 */
class PPDBookmarkSaveUseCase(
    private val repository: PPDBookmarkSaveRepository
) : UseCase<PPDBookmarkSaveParam, ApiResult<*>>() {

    override suspend fun execute(parameters: PPDBookmarkSaveParam?): ApiResult<*> {
        // Without a parameter nothing is saved, and the caller gets a Failure carrying the REQUEST
        // error type's string form instead.
        return parameters?.let {
            when (val result = repository.addPurpleDotBookmark(parameters)) {
                is ApiResult.Success -> ApiResult.Success(result.data)
                is ApiResult.Failure -> ApiResult.Failure(result.message)
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
