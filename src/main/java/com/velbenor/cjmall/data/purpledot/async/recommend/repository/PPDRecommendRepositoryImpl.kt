/*
 * Fetches recommendations from the remote source and turns the response into an ApiResult. On
 * success the JSON is mapped with the parameter's sequence info and component type. Otherwise the
 * response message becomes the failure.
 */
package com.velbenor.cjmall.data.purpledot.async.recommend.repository

import com.velbenor.cjmall.data.purpledot.async.recommend.datasource.PPDRecommendRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.recommend.mapper.PPDRecommendMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.recommend.param.PPDRecommendParam
import com.velbenor.cjmall.domain.purpledot.async.recommend.repository.PPDRecommendRepository
import result.ApiResult
import org.json.JSONObject

class PPDRecommendRepositoryImpl(
    private val remote: PPDRecommendRemoteDataSource
) : PPDRecommendRepository {

    override suspend fun getRecommend(parameter: PPDRecommendParam): ApiResult<*> {
        val response = remote.getRecommend(
            parameter = parameter
        )

        val jsonObject: JSONObject? = response.data as JSONObject?

        if (response.error == null) {
            // A null body is mapped as an empty object. That object has no contsList, so the list
            // is empty and the result is a RESPONSE_EMPTY failure.
            val entityList = PPDRecommendMapper(
                sequenceInfo = parameter.sequenceInfo,
                componentType = parameter.componentType
            ).convert(jsonObject ?: JSONObject())

            val result = if (entityList.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Success(entityList)
            }

            return result
        }

        // A null or empty error message falls back to the RESPONSE_EMPTY name.
        if (response.message.isNullOrEmpty()) {
            return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }

        return ApiResult.Failure(response.message)
    }
}
