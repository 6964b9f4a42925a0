/*
 * Fetches new-dot data from the data source and maps it into a PPDNewDotEntity with Gson, or into
 * a failure holding the source message or RESPONSE_EMPTY.
 */
package com.velbenor.cjmall.data.purpledot.fnb.repository

import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbNewDotDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.newdot.entity.PPDNewDotEntity
import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbNewDotRepository
import com.google.gson.Gson

import result.ApiResult

class FnbNewDotRepositoryImpl(private val remote: FnbNewDotDataSource) : FnbNewDotRepository {

    override suspend fun getNewDot(
        parameter: RequiredParameter
    ): ApiResult<PPDNewDotEntity> {

        return remote.getNewDot(parameter).run {
            when {
                error == null && data != null -> {
                    // The JSON data is turned back into text so Gson can bind its fields onto
                    // PPDNewDotEntity by name.
                    val responseString = data.toString()
                    val fnbNewDotResponse = Gson().fromJson(responseString, PPDNewDotEntity::class.java)
                    ApiResult.Success(fnbNewDotResponse)
                }
                // An error whose message is null or empty also falls through to RESPONSE_EMPTY.
                error == null -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                !this.message.isNullOrEmpty() -> ApiResult.Failure(message)
                else -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }

        }
    }

}
