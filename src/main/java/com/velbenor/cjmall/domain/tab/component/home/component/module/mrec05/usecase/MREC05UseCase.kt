/*
 * Wraps the MREC05 repository as a UseCase. When the parameter is missing, execute returns a
 * REQUEST failure. Otherwise it calls the repository once and copies its Success data or Failure
 * message into a new ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.param.MREC05Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.repository.MREC05Repository
import result.ApiResult
import usecase.UseCase

class MREC05UseCase(private val repository: MREC05Repository) :
    UseCase<MREC05Parameter, ApiResult<*>>() {

    override suspend fun execute(parameters: MREC05Parameter?): ApiResult<*> {
        // A null parameter never reaches the repository.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        return when (val result = repository.getMREC05Items(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }
}
