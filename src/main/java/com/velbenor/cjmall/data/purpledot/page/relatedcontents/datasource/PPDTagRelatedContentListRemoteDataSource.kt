/*
 * Declares the suspend call that loads contents related to a tag and returns them as an
 * ApiResponse carrying a JSONObject.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource

import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTagRelatedContentsParam

import network.ApiResponse

interface PPDTagRelatedContentListRemoteDataSource {

    suspend fun getRelatedContentsList(parameter: PPDTagRelatedContentsParam): ApiResponse<org.json.JSONObject>
}
