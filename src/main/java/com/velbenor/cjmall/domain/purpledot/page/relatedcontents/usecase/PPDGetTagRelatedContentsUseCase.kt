/*
 * Fetches contents related to a tag for a PPDTagRelatedContentsParam through the injected
 * repository and returns an untyped ApiResult. The parameter carries an optional sequence map and
 * optional key, which are passed through unchanged.
 */
package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTagRelatedContentsParam
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTagRelatedContentsRepository
import result.ApiResult
import usecase.UseCase

/**
 * Purple DOT 관련 컨텐츠 리스트 로딩 UseCase
 *
 * @param repository Repository
 *
 */
class PPDGetTagRelatedContentsUseCase(
    private val repository: PPDTagRelatedContentsRepository
) : UseCase<PPDTagRelatedContentsParam, ApiResult<Any?>>() {

    override suspend fun execute(parameters: PPDTagRelatedContentsParam?): ApiResult<Any?> {
        return when(parameters) {
            // Without parameters there is nothing to request, so this fails with the REQUEST error
            // string and never reaches the repository.
            null -> ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
            else -> {
                // Success keeps the repository's data and Failure keeps its message, each
                // rewrapped in a new result.
                when (val result : ApiResult<Any?> = repository.getRelatedContents(parameters)) {
                    is ApiResult.Success<*> -> ApiResult.Success(result.data)
                    is ApiResult.Failure -> ApiResult.Failure(result.message)
                }
            }
        }
    }
}
