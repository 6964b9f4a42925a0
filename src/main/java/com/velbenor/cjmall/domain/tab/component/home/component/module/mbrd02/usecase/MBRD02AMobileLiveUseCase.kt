/*
 * Fetches MBRD02A items through the injected repository, and turns a missing parameter into a
 * REQUEST failure.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param.MBRD02AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.repository.MBRD02AMobileLiveRepository

import result.ApiResult

import usecase.UseCase

/**
 * MBRD02A (모바일 Live 영역) 유스케이스
 */
class MBRD02AMobileLiveUseCase(
    private val repository: MBRD02AMobileLiveRepository
) : UseCase<MBRD02AParam, ApiResult<Any>>() {

    override suspend fun execute(parameters: MBRD02AParam?): ApiResult<Any> {
        // A null parameter skips the repository and fails, with the REQUEST constant's string as
        // the message.
        val param = parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        // Each result is rebuilt as a Success or a Failure that carries the same data or message.
        return when(val result = repository.getMBRD02AMobileLiveItems(param)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
