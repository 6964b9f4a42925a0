/*
 * Runs the related-item request through the repository and normalizes the result. A null parameter
 * becomes a request error without calling the repository. Success is rewrapped with its data, and
 * failure becomes an error carrying the failure message.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.usecase

import result.ApiResult

import usecase.UseCase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.relateditem.pram.PPDRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.repository.PPDRelatedItemListRepository

class PPDGetRelatedItemListUseCase(
  private val repository: PPDRelatedItemListRepository
) : UseCase<PPDRelatedItemListParam, ApiResult<*>>() {

  override suspend fun execute(parameters: PPDRelatedItemListParam?): ApiResult<*> {
    if (parameters == null) {
      return ApiResult.Error(ApiServiceErrorType.REQUEST.toString())
    }

    val result = repository.getItemList(parameters)
    return when (result) {
      is ApiResult.Success -> {
        ApiResult.Success(result.data)
      }

      is ApiResult.Failure -> {
        ApiResult.Error(result.message)
      }
    }
  }
}
