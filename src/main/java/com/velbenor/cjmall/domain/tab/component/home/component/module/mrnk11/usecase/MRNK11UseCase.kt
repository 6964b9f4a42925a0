/*
 * Passes an MRNK11 parameter set to the repository and rebuilds its success or failure as a new
 * ApiResult. A null parameter returns a request-type failure without calling the repository.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.repository.MRNK11Repository

import result.ApiResult

import usecase.UseCase

/**
 * MRNK11 아이템 조회 UseCase
 */
class MRNK11UseCase(
    private val repository: MRNK11Repository,
) : UseCase<MRNK11Parameter, ApiResult<*>>() {

    override suspend fun execute(parameters: MRNK11Parameter?): ApiResult<*> {
        // Every branch inside let returns, so the elvis fallback runs only when parameters is
        // null.
        parameters?.let {
            // Success keeps only its data and Failure keeps only its message.
            return when (val result = repository.getMRNK11Items(parameters)) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        } ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
