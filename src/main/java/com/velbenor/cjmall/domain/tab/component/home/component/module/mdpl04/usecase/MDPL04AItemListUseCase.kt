/*
 * Checks the parameter, then forwards it to the repository and re-wraps the result: success data
 * goes into a new Success, and a failure message goes into a new Failure.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04AItemParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.repository.MDPL04AItemListRepository
import result.ApiResult
import usecase.UseCase

class MDPL04AItemListUseCase(
    private val repository: MDPL04AItemListRepository
) : UseCase<MDPL04AItemParam, ApiResult<Any>>() {
    override suspend fun execute(parameters: MDPL04AItemParam?): ApiResult<Any> {
        return if (parameters != null) {
            // Only data or message is carried into the returned result.
            when (val result = repository.getMDPL04ItemList(
                parameter = parameters
            )) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        } else {
            // A null parameter never reaches the repository, and the failure message is
            // ApiServiceErrorType.REQUEST as text.
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
    }
}
