/*
 * Fetches hamburger menu items through the repository and returns them as an ApiResult. A null
 * parameter returns a Failure named after the REQUEST error type without touching the repository.
 * Otherwise the repository result is rebuilt case by case.
 */
package com.velbenor.cjmall.domain.hmb.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter
import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuMainRepository
import result.ApiResult
import usecase.UseCase

class HamburgerMenuMainUseCase(
    repository: HamburgerMenuMainRepository
) :
    UseCase<HamburgerMenuMainParameter, ApiResult<Any>>() {

    companion object {
        var TAG: String? = HamburgerMenuMainUseCase::class.java.simpleName
    }

    private val repository: HamburgerMenuMainRepository

    init {
        this.repository = repository
    }

    override suspend fun execute(parameters: HamburgerMenuMainParameter?): ApiResult<Any> {

        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        val result = repository.getHamburgerItems(parameters)
        // The when covers only Success and Failure with no else branch, so the value or message
        // passes through as is. Exceptions from the repository call propagate to the caller.
        return when (result) {
            is ApiResult.Success -> {
                ApiResult.Success(result.value)
            }
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
