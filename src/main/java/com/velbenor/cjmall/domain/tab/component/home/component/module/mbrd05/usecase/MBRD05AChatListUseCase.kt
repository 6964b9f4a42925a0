/*
 * Fetches the MBRD05A chat list through the injected repository, and turns a missing parameter
 * into a REQUEST failure.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.param.MBRD05AChatListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.repository.MBRD05AChatListRepository

import result.ApiResult

import usecase.UseCase

/**
 * MBRD05A (홈 채팅 목록) 유스케이스
 */
class MBRD05AChatListUseCase(
    private val repository: MBRD05AChatListRepository
) : UseCase<MBRD05AChatListParam, ApiResult<Any>>() {

    override suspend fun execute(parameters: MBRD05AChatListParam?): ApiResult<Any> {
        // A null parameter skips the repository and fails, with the REQUEST constant's string as
        // the message.
        val param = parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        // Each result is rebuilt as a Success or a Failure that carries the same data or message.
        return when(val result = repository.getMBRD05AChatList(param)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
