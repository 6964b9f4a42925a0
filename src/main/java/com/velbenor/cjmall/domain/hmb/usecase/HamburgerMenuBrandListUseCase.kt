/*
 * Runs a brand list request through the repository and returns its outcome. A null parameter
 * returns a Failure carrying the REQUEST error type name before the repository is called.
 */
package com.velbenor.cjmall.domain.hmb.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter
import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuBrandListRepository
import result.ApiResult
import usecase.UseCase

class HamburgerMenuBrandListUseCase(repository: HamburgerMenuBrandListRepository) :
    UseCase<HamburgerMenuBrandListParameter, ApiResult<Any>>() {
    companion object {
        var TAG: String = HamburgerMenuBrandListUseCase::class.java.simpleName
    }

    private val repository: HamburgerMenuBrandListRepository

    init {
        this.repository = repository
    }

    override suspend fun execute(parameters: HamburgerMenuBrandListParameter?): ApiResult<Any> {
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // Exceptions thrown by the repository are not caught here. The when below only rebuilds
        // Success or Failure with the same value or message, so callers see the repository's
        // outcome unchanged.
        val result: ApiResult<Any> = repository.getHamburgerMenuBrandListItems(parameters)

        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.value)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
