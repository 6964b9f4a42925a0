/*
 * Use case that checks the parameter, calls HomeModuleListRepository and rewraps its ApiResult:
 * null input gives a REQUEST failure with no repository call, otherwise success data or the
 * failure message is copied into a new result.
 */
package com.velbenor.cjmall.domain.tab.component.home.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ModuleListParameter
import com.velbenor.cjmall.domain.tab.component.home.repository.HomeModuleListRepository

import result.ApiResult

import usecase.UseCase

class HomeModuleListUseCase(private val repository: HomeModuleListRepository) : UseCase<ModuleListParameter?, ApiResult<*>>() {

    /**
     * UseCase 는 Repository 에서 받은 데이터를 사용해서 비즈니스 로직만 처리함. (Repository 에서는 api 통신까지만)
     */
    override suspend fun execute(parameters: ModuleListParameter?): ApiResult<*> {
        return if (parameters == null) {
            // todo errorCode 정의
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        } else {
            val result = repository.getHomeModuleListItems(parameters)
            // This when has no else branch, so as an expression it relies on Success and Failure
            // covering every ApiResult case.
            when (result) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }

                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        }
    }
}
