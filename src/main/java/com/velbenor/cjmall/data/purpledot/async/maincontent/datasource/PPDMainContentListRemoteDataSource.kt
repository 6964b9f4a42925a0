/*
 * Declares the suspending call that fetches main content for the given parameters as a JSON object
 * wrapped in an ApiResponse.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.datasource

import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.param.PPDMainContentListParam
import org.json.JSONObject
import network.ApiResponse

interface PPDMainContentListRemoteDataSource {
    suspend fun getMainContentList(parameter: PPDMainContentListParam): ApiResponse<JSONObject>
}
