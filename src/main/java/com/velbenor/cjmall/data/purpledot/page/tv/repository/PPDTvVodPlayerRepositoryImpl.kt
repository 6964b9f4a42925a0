/*
 * Turns the remote TV player response into an ApiResult, using Gson to parse the raw response data
 * into a PPDTvVodEntity.
 */
package com.velbenor.cjmall.data.purpledot.page.tv.repository

import com.velbenor.cjmall.data.purpledot.page.tv.datasource.PPDTvVodPlayerRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.tv.entity.PPDTvVodEntity
import com.velbenor.cjmall.domain.purpledot.page.tv.param.PPDTvVodPlayerParam
import com.velbenor.cjmall.domain.purpledot.page.tv.repository.PPDTvVodPlayerRepository
import com.google.gson.Gson
import result.ApiResult

class PPDTvVodPlayerRepositoryImpl(
    private val remote: PPDTvVodPlayerRemoteDataSource
) : PPDTvVodPlayerRepository {

    /**
     * There are three outcomes: no error with data gives Success; no error without data, or an
     * error with a null or empty message, gives a RESPONSE_EMPTY Failure; any other error passes
     * the server's message through as the Failure.
     */
    override suspend fun getTvVod(parameter: PPDTvVodPlayerParam): ApiResult<PPDTvVodEntity> {
        val response = remote.getTvPlayer(parameter)
        val jsonObject = response.data
        if (response.error == null) {
            return jsonObject?.let {
                // Gson reads the string form of the data, not the object itself.
                ApiResult.Success(Gson().fromJson(it.toString(), PPDTvVodEntity::class.java))
            } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else if (response.errorMessage.isNullOrEmpty()) {
            return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
        return ApiResult.Failure(response.errorMessage)
    }
}
