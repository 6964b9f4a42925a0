/*
 * Turns the remote data source's ApiResponse into an ApiResult. It is either a Success carrying
 * the result JSON mapped by Gson to MBRD02AMobileLiveContentEntity, or a Failure carrying a
 * message string.
 */
package com.velbenor.cjmall.data.tab.component.home.repository

import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataRepository
import result.ApiResult
import com.google.gson.Gson

class LocalMlcPipDataRepositoryImpl(
    private val remote: LocalMlcPipDataRemoteDataSource
) : LocalMlcPipDataRepository {
    override suspend fun getLocalMlcPipData(parameter: RequiredParameter): ApiResult<*> {
        val response = remote.getLocalMlcPipData(parameter)
        val resultJSONObject = response.result
        // A null errorCode counts as success, but a null result on that path still fails with the
        // RESPONSE_EMPTY name.
        if(response.errorCode == null){
            if(resultJSONObject != null) {
                // The JSON object is turned back into a string and read by Gson, which fills the
                // entity by matching JSON keys to its fields.
                val jsonObject = Gson().fromJson(resultJSONObject.toString(), MBRD02AMobileLiveContentEntity::class.java)
                return ApiResult.Success(jsonObject)
            } else {
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            val errorMessage = response.errorMessage
            // An error with a null or empty message falls back to the RESPONSE_EMPTY name, so the
            // Failure carries text.
            return if (errorMessage != null && errorMessage.isNotEmpty()) {
                ApiResult.Failure(errorMessage)
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
