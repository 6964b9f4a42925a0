/*
 * Sends a brand search through SearchBrandRepository and returns its outcome as a new ApiResult. A
 * missing parameter becomes a failure without calling the repository.
 */
package com.velbenor.cjmall.domain.brand.usecase

import com.velbenor.cjmall.domain.brand.param.SearchBrandParameter
import com.velbenor.cjmall.domain.brand.repository.SearchBrandRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import result.ApiResult
import usecase.UseCase

class SearchBrandUseCase(private val repository: SearchBrandRepository)
    : UseCase<SearchBrandParameter, ApiResult<Any?>>() {

    /**
     * For a null parameter the elvis branch returns Failure holding the string form of
     * ApiServiceErrorType.REQUEST, and the repository is not called.
     */
    override suspend fun execute(parameters: SearchBrandParameter?): ApiResult<Any?> =
        parameters?.let {
            // Each branch wraps the repository's value in a new result of the same kind, so
            // Success stays Success with the same value.
            when (val result = repository.getSearchBrandItems(it)) {
                is ApiResult.Success -> ApiResult.Success(result.value)
                is ApiResult.Failure -> ApiResult.Failure(result.value)
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
}
