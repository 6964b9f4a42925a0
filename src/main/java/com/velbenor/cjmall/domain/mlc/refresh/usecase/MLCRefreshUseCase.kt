/*
 * Runs an on-air refresh through MLCRefreshRepository. executeAsync launches the base UseCase
 * invoke on an IO scope and hands its result back on the Main dispatcher. execute rejects a null
 * parameter and rebuilds the repository's Success or Failure.
 */
package com.velbenor.cjmall.domain.mlc.refresh.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.mlc.refresh.param.MLCRefreshParameter
import com.velbenor.cjmall.domain.mlc.refresh.repository.MLCRefreshRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import result.ApiResult

import usecase.UseCase

class MLCRefreshUseCase(private val repository: MLCRefreshRepository) : UseCase<MLCRefreshParameter?, ApiResult<Any>>() {

	fun executeAsync(parameters: MLCRefreshParameter?, callback: (ApiResult<Any>) -> Unit) {
		CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
			invoke(parameters, processResultBackground = false) { result ->
				CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
					// The callback runs on the Main dispatcher, so the caller gets the result on
					// the main thread wherever invoke produced it.
					callback(result)
				}
			}
		}
	}

    override suspend fun execute(parameters: MLCRefreshParameter?): ApiResult<Any> {
        // A null parameter never reaches the repository and fails with the REQUEST error type's
        // string.
        if (parameters == null) return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        return when (val result = repository.refreshOnAir(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.value)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }
}
