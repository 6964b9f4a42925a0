/*
 * Wraps MREC06Repository as a UseCase: execute forwards a non-null parameter to the repository and
 * returns a new ApiResult that carries the same data or message.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.param.MREC06Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.repository.MREC06Repository
import result.ApiResult
import usecase.UseCase

/**
 * MREC06UseCase
 */
class MREC06UseCase(
    private val repository: MREC06Repository
): UseCase<MREC06Parameter, ApiResult<*>>() {

    override suspend fun execute(parameters: MREC06Parameter?): ApiResult<*> {
        // A null parameter fails the type check and yields a Failure holding the REQUEST error
        // type's string form, without calling the repository.
        return when (parameters) {
            is MREC06Parameter -> {
                when (val result = repository.getMREC06Items(parameters)) {
                    is ApiResult.Success -> ApiResult.Success(result.data)
                    is ApiResult.Failure -> ApiResult.Failure(result.message)
                }
            }
            else -> ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
    }

}
