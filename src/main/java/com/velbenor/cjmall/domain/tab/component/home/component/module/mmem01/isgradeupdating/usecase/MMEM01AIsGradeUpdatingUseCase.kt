/*
 * Wraps the grade-updating repository with the same null-parameter guard as the benefit use case.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.repository.MMEM01AIsGradeUpdatingRepository

import result.ApiResult

import usecase.UseCase

class MMEM01AIsGradeUpdatingUseCase(
    private val repository: MMEM01AIsGradeUpdatingRepository
) : UseCase<RequiredParameter, ApiResult<Any>>() {

    /**
     * A non-null parameter goes to the repository as is, and its result is returned unchanged;
     * null gives a Failure with the REQUEST error type as a string.
     */
    override suspend fun execute(parameters: RequiredParameter?): ApiResult<Any> {
        // The fallback fires only for a null parameter, since the repository result is non-null.
        return parameters?.let {
            repository.isGradeUpdating(it)
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }

}
