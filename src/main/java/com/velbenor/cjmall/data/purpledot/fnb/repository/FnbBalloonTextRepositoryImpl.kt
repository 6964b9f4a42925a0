/*
 * Turns the balloon-text data source's response into a list of up to two strings, with n01TextCnts
 * first and n02TextCnts second, or into a failure that carries the source's message or the
 * RESPONSE_EMPTY name.
 */
package com.velbenor.cjmall.data.purpledot.fnb.repository

import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbBalloonTextDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbBalloonTextRepository

import result.ApiResult

class FnbBalloonTextRepositoryImpl(private val remote: FnbBalloonTextDataSource) : FnbBalloonTextRepository {

    override suspend fun getBalloonText(parameter: RequiredParameter): ApiResult<List<String>> =
        remote.getTexts(parameter).run {
            val response = data
            when {
                // The first matching branch wins, and data with no error is a success even when
                // neither text field is present, which yields an empty list.
                error == null && response != null -> {
                    val balloonTexts = mutableListOf<String>()

                    try {
                        // isNull is true for both an absent key and a JSON null, so such fields
                        // are skipped, and each field has its own try, so a failure on one keeps
                        // the other.
                        if (!response.isNull("n01TextCnts")) {
                            response.optString("n01TextCnts", "")?.let { balloonTexts.add(it) }
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        if (!response.isNull("n02TextCnts")) {
                            response.optString("n02TextCnts", "")?.let { balloonTexts.add(it) }
                        }
                    } catch (e: Exception) {
                    }

                    ApiResult.Success(balloonTexts)

                }
                // No error but no data counts as an empty response, not a success.
                error == null -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                !message.isNullOrEmpty() -> ApiResult.Failure(message)
                else -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
}
