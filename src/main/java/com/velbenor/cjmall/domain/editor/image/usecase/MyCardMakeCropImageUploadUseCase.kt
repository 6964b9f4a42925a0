/*
 * Sends the crop image upload through the repository and rewraps its result as a new ApiResult. A
 * second execute overload lets callers outside coroutines receive the result through a callback.
 */
package com.velbenor.cjmall.domain.editor.image.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.editor.image.entity.MyCardMakeCropImageUploadEntity
import com.velbenor.cjmall.domain.editor.image.param.MyCardMakeCropImageUploadParameter
import com.velbenor.cjmall.domain.editor.image.repository.MyCardMakeCropImageUploadRepository

import result.ApiResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import usecase.UseCase

class MyCardMakeCropImageUploadUseCase(
    private val repository: MyCardMakeCropImageUploadRepository
) : UseCase<MyCardMakeCropImageUploadParameter, ApiResult<MyCardMakeCropImageUploadEntity>>() {

    override suspend fun execute(
        parameters: MyCardMakeCropImageUploadParameter?
    ): ApiResult<MyCardMakeCropImageUploadEntity> {
        // A null parameter skips the repository and yields a Failure carrying the REQUEST error
        // type's string form.
        return parameters?.let {
            // Both branches build a fresh ApiResult that keeps only the repository result's data
            // or message.
            when (val result = repository.getMyCardMakeCropImageUploadItems(it)) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }

    //코루틴이 아닌 곳에서 호출
    fun execute(param: MyCardMakeCropImageUploadParameter, callback: (ApiResult<MyCardMakeCropImageUploadEntity>) -> Unit) {
        // Each call creates a new scope on the Default dispatcher with its own SupervisorJob, so
        // the launched upload is not cancelled along with the caller.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            invoke(param, false) { result ->
                callback(result)
            }
        }
    }
}
