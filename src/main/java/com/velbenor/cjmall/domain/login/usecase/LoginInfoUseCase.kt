/*
 * Wraps LoginInfoRepository as a UseCase that maps a parameter to an ApiResult. The suspend
 * execute turns a null parameter into a Failure, and otherwise copies the repository's Success
 * data or Failure message into a new result. The callback overload starts a coroutine and hands
 * invoke's result to the callback.
 */
package com.velbenor.cjmall.domain.login.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.login.repository.LoginInfoRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import result.ApiResult

import usecase.UseCase

class LoginInfoUseCase(private val repository: LoginInfoRepository) :
    UseCase<RequiredParameter, ApiResult<*>>() {

    override suspend fun execute(parameters: RequiredParameter?): ApiResult<*> {

        // A null parameter returns Failure with the REQUEST error type's string, and the
        // repository is not called.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        return when (val result = repository.getLoginInfo(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }

    //코루틴이 아닌 곳에서 호출
    fun execute(param: RequiredParameter, callback: (ApiResult<*>) -> Unit) {
        // Each call creates a new scope on Dispatchers.Default that is never kept, so the launched
        // work cannot be cancelled from here.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            invoke(param, false) { result ->
                callback(result)
            }
        }
    }
}
