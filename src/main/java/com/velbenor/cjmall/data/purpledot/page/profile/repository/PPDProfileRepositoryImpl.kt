/*
 * Fetches profile data from the remote source and turns it into an ApiResult. A server error
 * becomes a Failure with the server's message, a missing body becomes a Failure with
 * RESPONSE_EMPTY, and otherwise PPDProfileMapper maps the JSON into a Success that holds the
 * entity list.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.repository

import com.velbenor.cjmall.data.purpledot.page.profile.datasource.PPDProfileRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.profile.mapper.PPDProfileMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.profile.param.PPDProfileParam
import com.velbenor.cjmall.domain.purpledot.page.profile.repository.PPDProfileRepository

import result.ApiResult

import org.json.JSONObject

class PPDProfileRepositoryImpl(
    private val remote: PPDProfileRemoteDataSource,
) : PPDProfileRepository {

    override suspend fun getProfileInfo(
        parameter: PPDProfileParam,
    ): ApiResult<*> {
        val response = remote.getProfileInfo(parameter)
        val jsonObject = response.data as JSONObject?
        if (response.errorCode != null) {
            // An error code takes precedence over any data. When the server sent no message,
            // RESPONSE_EMPTY's name is used, so the Failure always carries text.
            return if (response.message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(response.message)
            }
        }
        return if (jsonObject != null) {
            val collections = PPDProfileMapper().convert(jsonObject)
            ApiResult.Success(collections)
        } else {
            ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }
}
