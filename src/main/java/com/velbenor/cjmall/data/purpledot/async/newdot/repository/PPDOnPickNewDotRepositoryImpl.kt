/*
 * Converts the new-dot ApiResponse into an ApiResult. An errorCode gives a Failure with the server
 * message, and a null body gives RESPONSE_EMPTY. Otherwise Gson decodes the body into
 * PPDNewDotEntity.
 */
package com.velbenor.cjmall.data.purpledot.async.newdot.repository

import com.velbenor.cjmall.data.purpledot.async.newdot.datasource.PPDOnPickNewDotRemoteDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.newdot.entity.PPDNewDotEntity
import com.velbenor.cjmall.domain.purpledot.async.newdot.repository.PPDOnPickNewDotRepository
import com.google.gson.Gson
import result.ApiResult

class PPDOnPickNewDotRepositoryImpl(private val remote: PPDOnPickNewDotRemoteDataSource) :
        PPDOnPickNewDotRepository {

    override suspend fun getNewDot(parameter: RequiredParameter): ApiResult<PPDNewDotEntity> {
        val response = remote.getNewDot(parameter)
        val body = response.body

        return if (response.errorCode == null) {
            if (body == null) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                // Gson reads the body's string form, so the fields of PPDNewDotEntity are filled
                // from the keys of the object the data source parsed.
                val entity =
                    Gson().fromJson(body.toString(), PPDNewDotEntity::class.java)
                ApiResult.Success(entity)
            }
        } else {
            val message = response.message
            // A null or empty message falls back to the RESPONSE_EMPTY name.
            if (message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(response.message)
            }
        }
    }
}
