/*
 * Loads the related content list for a today's pick entry by forwarding a
 * PPDTodayPickRelatedContentsParam to its repository. The result is returned as an untyped
 * ApiResult, in the same form the other Purple DOT use cases produce.
 */
package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTodayPickRelatedContentsParam
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTodayPickRelatedContentRepository
import result.ApiResult
import usecase.UseCase

class PPDGetTodayPickRelatedContentListUseCase(
    private val repository: PPDTodayPickRelatedContentRepository
) : UseCase<PPDTodayPickRelatedContentsParam, ApiResult<Any?>>() {

    override suspend fun execute(parameters: PPDTodayPickRelatedContentsParam?): ApiResult<Any?> {
        return when(parameters) {
            // A null parameter short-circuits to a Failure built from the REQUEST error type, so
            // the repository is not called.
            null -> ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
            else -> {
                // The repository's outcome is mapped one to one: data becomes a new Success and
                // the message becomes a new Failure.
                when (val result : ApiResult<Any?> = repository.getRelatedContents(parameters)) {
                    is ApiResult.Success<*> -> ApiResult.Success(result.data)
                    is ApiResult.Failure -> ApiResult.Failure(result.message)
                }
            }
        }
    }
}
