/*
 * Checks the request and passes the related-item list fetch through. A missing parameter object
 * fails at once. Otherwise the repository is awaited and its outcome is repackaged as a new
 * ApiResult of the same kind.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram.PPDRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.repository.PPDRelatedItemListRepository
import result.ApiResult
import usecase.UseCase

class PPDGetRelatedItemListUseCase(private val repository: PPDRelatedItemListRepository) :
    UseCase<PPDRelatedItemListParam, ApiResult<*>>() {

    override suspend fun execute(parameters: PPDRelatedItemListParam?): ApiResult<*> {
        // A null parameter never reaches the repository, and the failure message is the string
        // form of the REQUEST error type.
        return if (parameters == null) {
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        } else {
            val result = repository.getItemList(parameters)
            when (result) {
                is ApiResult.Success -> {
                    ApiResult.Success(data = result.data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        }
    }
}
