/*
 * Runs the MREC03 item list fetch through the injected repository and passes back a fresh result
 * of the same kind, Success with the same data or Failure with the same message.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.repository.MREC03AItemListRepository

import result.ApiResult

import usecase.UseCase

/**
 * MREC03 컴포넌트 전용 UseCase
 */
class MREC03ItemListUseCase(
    private val repository: MREC03AItemListRepository
) : UseCase<MREC03AParam, ApiResult<Any>>() {
    
    override suspend fun execute(parameters: MREC03AParam?): ApiResult<Any> {
        // Null input returns a Failure carrying the REQUEST error type's string, without calling
        // the repository.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        return when (val result = repository.getMREC03ItemList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
