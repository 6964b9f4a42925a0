/*
 * Turns the data source's ApiResponse into an ApiResult holding a list of PPDBaseEntity. A null
 * error code counts as success: the result JSON goes to PPDFullContentMapper, which is configured
 * from the parameter's UI type, component type, params and two sequence entries. Any other error
 * code becomes a Failure that carries the response's error message.
 */
package com.velbenor.cjmall.data.purpledot.async.accountcontent.repository

import com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource.PPDAccountContentRemoteDataSource
import com.velbenor.cjmall.data.purpledot.mapper.PPDFullContentMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.param.PPDAccountContentParam
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.repository.PPDAccountContentRepository
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import result.ApiResult
import org.json.JSONObject

class PPDAccountContentRepositoryImpl(
    private val remote: PPDAccountContentRemoteDataSource
) : PPDAccountContentRepository {

    override suspend fun getAccountContent(parameter: PPDAccountContentParam): ApiResult<List<PPDBaseEntity>> {
        val response = remote.getAccountContent(parameter)
        // The cast expects the data source to put a JSONObject or null in result; any other type
        // throws ClassCastException here.
        val responseBodyJson = response.result() as JSONObject?
        return when (response.errorCode()) {
            // Success still fails with RESPONSE_EMPTY when the result is null, so the mapper only
            // ever receives a JSONObject.
            null -> {
                // Entries 4 and 7 of sequenceInfo are passed separately; both are null when
                // sequenceInfo is null.
                responseBodyJson?.run {
                    ApiResult.Success(
                        PPDFullContentMapper(
                            uiType = parameter.uiType,
                            componentType = parameter.componentType,
                            params = parameter.params,
                            front4Sequence = parameter.sequenceInfo?.get(4),
                            front7Sequence = parameter.sequenceInfo?.get(7),
                        ).convert(this)
                    )
                } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
            else -> {
                val errorMsg = response.errorMessage()
                // An error whose message is null or "" falls back to the RESPONSE_EMPTY text, so
                // the caller still receives a reason.
                if (errorMsg.isNullOrEmpty()) {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                } else {
                    ApiResult.Failure(errorMsg)
                }
            }
        }
    }
}
