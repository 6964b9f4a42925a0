/*
 * Turns the remote login-info response into an ApiResult. Errors go to CommonResponse, an empty
 * body becomes a RESPONSE_EMPTY failure, and any other body is parsed with Gson into
 * LoginInfoEntity and returned as Success.
 */
package com.velbenor.cjmall.data.login.repository

import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.login.datasource.LoginInfoRemoteDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.login.entity.LoginInfoEntity
import com.velbenor.cjmall.domain.login.repository.LoginInfoRepository
import com.google.gson.Gson
import result.ApiResult

class LoginInfoRepositoryImpl(
    private val remote: LoginInfoRemoteDataSource
) : LoginInfoRepository {

    override suspend fun getLoginInfo(parameter: RequiredParameter): ApiResult<LoginInfoEntity> {
        val response = remote.getLoginInfo(
            parameter = parameter
        )
        val json = response.body

        // The error check comes first, so a response carrying both an error and a body is still
        // treated as a failure.
        if (response.error == null) {
            return if (json == null) {
                ApiResult.Failure(message = ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                val gson = Gson()
                // Gson reads the body's string form, so that text must be JSON whose keys match
                // LoginInfoEntity's fields.
                val loginInfo = gson.fromJson(
                    json.toString(),
                    LoginInfoEntity::class.java
                )

                ApiResult.Success(
                    data = loginInfo
                )
            }
        } else {
            return CommonResponse.createResultFail(response)
        }
    }
}
