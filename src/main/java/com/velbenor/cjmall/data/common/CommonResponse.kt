/*
 * Builds failure values from a code and message. createFailHttpNetwork wraps them in an
 * ApiResponse with null data. createResultFail turns an ApiResponse into ApiResult.Failure using
 * its message, or a composed text when the message is null or empty.
 */
package com.velbenor.cjmall.data.common

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import result.ApiResult

class CommonResponse {
    companion object {

        fun createFailHttpNetwork(errorCode:String, message:String): ApiResponse<Nothing> {
            return ApiResponse(errorCode, message, "0", null)
        }

        fun <T, R> createResultFail(response: ApiResponse<T>): ApiResult<R> {

            return if (response.message.isNullOrEmpty()) {

                val errorCode = ApiServiceErrorType.ETC.toString()

                // For example, errorCode "E10" gives the ETC type's text followed by " -
                // ErrorCode: E10".
                ApiResult.Failure(response.errorCode.let { "$errorCode - ErrorCode: $it" })

            } else {
                ApiResult.Failure(response.message)
            }
        }
    }

}
