/*
 * Declares the suspending upload call, which takes the request parameter and returns the response
 * entity wrapped in an ApiResult success or failure.
 */
package com.velbenor.cjmall.domain.editor.image.repository

import com.velbenor.cjmall.domain.editor.image.entity.MyCardMakeCropImageUploadEntity
import com.velbenor.cjmall.domain.editor.image.param.MyCardMakeCropImageUploadParameter

import result.ApiResult

interface MyCardMakeCropImageUploadRepository {
    suspend fun getMyCardMakeCropImageUploadItems(
        parameter: MyCardMakeCropImageUploadParameter
    ) : ApiResult<MyCardMakeCropImageUploadEntity>
}
