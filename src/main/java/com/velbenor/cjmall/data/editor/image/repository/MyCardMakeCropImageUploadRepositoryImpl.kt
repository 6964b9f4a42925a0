/*
 * Asks the remote source for a crop-image upload result and folds every outcome into an ApiResult,
 * so callers get either the mapped entity or a failure string.
 */
package com.velbenor.cjmall.data.editor.image.repository

import com.velbenor.cjmall.data.editor.image.datasource.MyCardMakeCropImageUploadRemoteDataSource
import com.velbenor.cjmall.data.editor.image.mapper.MyCardMakeCropImageUploadMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.editor.image.entity.MyCardMakeCropImageUploadEntity
import com.velbenor.cjmall.domain.editor.image.param.MyCardMakeCropImageUploadParameter
import com.velbenor.cjmall.domain.editor.image.repository.MyCardMakeCropImageUploadRepository
import result.ApiResult

class MyCardMakeCropImageUploadRepositoryImpl(
    private val remote: MyCardMakeCropImageUploadRemoteDataSource
) : MyCardMakeCropImageUploadRepository{

    override suspend fun getMyCardMakeCropImageUploadItems(parameter: MyCardMakeCropImageUploadParameter): ApiResult<MyCardMakeCropImageUploadEntity> {
        val response = remote.getMyCardMakeCropImageUpload(parameter)
        val responseData = response.data
        // A null error code means the transport call went through; only then is the body looked
        // at.
        if(response.errorCode == null) {
            if(responseData == null) {
                // A call that went through but carried no body is reported as RESPONSE_EMPTY, the
                // same as an error with no message below.
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }

            val responseEntity = MyCardMakeCropImageUploadMapper().convert(responseData)

            // The call can go through yet the service still refuse it: only a resCode of "00"
            // counts as success, and any other code yields a failure string made of the error
            // type, an underscore and resMsg.
            return if(responseEntity.resCode == "00") {
                ApiResult.Success(responseEntity)
            } else {
                ApiResult.Failure(ApiServiceErrorType.API_ERROR_MSG.toString() + "_" + responseEntity.resMsg)
            }

        } else {
            if (response.errorMessage.isNullOrEmpty()) {
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }else {
                return ApiResult.Failure(ApiServiceErrorType.API_ERROR_MSG.toString() + "_" + response.errorMessage)
            }
        }
    }
}
