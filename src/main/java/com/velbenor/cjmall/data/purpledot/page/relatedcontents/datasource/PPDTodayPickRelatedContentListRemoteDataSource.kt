/*
 * Declares the suspend call that loads today-pick related contents and returns them as an
 * ApiResponse carrying a JSONObject.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource

import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTodayPickRelatedContentsParam

import network.ApiResponse

interface PPDTodayPickRelatedContentListRemoteDataSource {

    suspend fun getRelatedContentsList(parameter: PPDTodayPickRelatedContentsParam): ApiResponse<org.json.JSONObject>
}
