package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult
import usecase.UseCase

sealed class Result<out T> {
    object Loading : Result<Nothing>()
    data class Error(val exception: String?) : Result<Nothing>()
    data class Success<out T>(val successData: T) : Result<T>()
}

/** Reports Loading, then the ApiResult unwrapped: Success (processResultBackground first runs on IO with its data) or Error (a thrown exception gives a NETWORK failure, as UseCase.invoke). */
suspend operator fun <P> UseCase<P, *>.invoke(request: P?, processResultBackground: ((Any?) -> Unit)? = null, onResult: (Result<Any?>) -> Unit) {
    onResult(Result.Loading)
    val result = try { withContext(Dispatchers.IO) { execute(request).also { if (it is ApiResult.Success<*>) processResultBackground?.invoke(it.data) } } } catch (e: Exception) {
        if (e is CancellationException) throw e else ApiResult.Failure(ApiServiceErrorType.NETWORK.toString())
    }
    onResult(if (result is ApiResult.Failure) Result.Error(result.message) else Result.Success((result as? ApiResult.Success<*>)?.data ?: result))
}
