/*
 * Runs one related-item fetch. A non-null parameter goes to the repository, and its success data
 * or failure message is rewrapped in a new result. A null parameter yields a request-type failure.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.param.PPDShortsRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.repository.PPDShortsRelatedItemListRepository

import result.ApiResult

import usecase.UseCase

class PPDShortsRelatedItemListUseCase(
    private val repository: PPDShortsRelatedItemListRepository
) : UseCase<PPDShortsRelatedItemListParam, ApiResult<*>>() {

    /**
     * Null parameters never reach the repository. The elvis fallback returns a failure that
     * carries the request error type's string form.
     */
    override suspend fun execute(parameters: PPDShortsRelatedItemListParam?): ApiResult<*> =
        parameters?.let {

            when (val itemListResult = repository.getItemList(it)) {
                is ApiResult.Success -> {
                    ApiResult.Success(itemListResult.data)
                }

                is ApiResult.Failure -> {
                    ApiResult.Failure(itemListResult.message)
                }
            }

        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
}
