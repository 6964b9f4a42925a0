/*
 * Runs the item-list request as a use case: a present parameter goes to the repository, and its
 * outcome is rebuilt as a new Success or Failure carrying the same data or message.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.model.MSRT04AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.repository.MSRT04AItemListRepository
import result.ApiResult
import usecase.UseCase

class MSRT04AItemListUseCase(
    private val repository: MSRT04AItemListRepository
) : UseCase<MSRT04AParam, ApiResult<Any>>() {

    override suspend fun execute(parameters: MSRT04AParam?): ApiResult<Any> {
        parameters?.let {
            return when(val result = repository.getItemList(it)) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        }

        // Reached only for a null parameter, so the repository is never called; the message is the
        // REQUEST error type's string form.
        return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
