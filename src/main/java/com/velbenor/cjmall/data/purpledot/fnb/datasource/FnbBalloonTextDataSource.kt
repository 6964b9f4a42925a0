/*
 * Contract for fetching the balloon texts as a JSON object wrapped in ApiResponse.
 */
package com.velbenor.cjmall.data.purpledot.fnb.datasource

import org.json.JSONObject
import network.ApiResponse
import com.velbenor.cjmall.domain.common.entity.RequiredParameter

interface FnbBalloonTextDataSource {
    suspend fun getTexts(parameter: RequiredParameter): ApiResponse<JSONObject>
}
