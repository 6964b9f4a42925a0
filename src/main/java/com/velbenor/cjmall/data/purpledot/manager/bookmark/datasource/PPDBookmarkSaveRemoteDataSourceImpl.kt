/*
 * Sends a bookmark save request with the content id, savedYn flag and platform type, and maps the
 * reply to an ApiResponse. A fresh service and HTTP client are built for each call from the
 * parameter's user agent and the DataStore. The body text is parsed once for the API status and
 * again for its result and message fields.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.param.PPDBookmarkSaveParam

import java.net.HttpURLConnection

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONObject

class PPDBookmarkSaveRemoteDataSourceImpl(val dataStore: DataStore) : PPDBookmarkSaveRemoteDataSource {

    override suspend fun savePurpleDotBookmark(parameter: PPDBookmarkSaveParam): ApiResponse<*> {
        val displayHostApiService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(
            service = displayHostApiService,
            clazz = ApiService::class.java
        )

        return serviceCreator.create(
            client = displayHostApiService.createOkHttpClient(
                userAgent = parameter.userAgent,
                dataStore = dataStore
            )
        )
            .savePurpleDotBookmark(
                contentId = parameter.contentId,
                savedYn = parameter.savedYn,
                platformType = parameter.platformType
            )
            .run {
                val apiRequestManager = ApiRequestManager()

                val responseString = apiRequestManager.getResponseString(this.body()).toString()
                val cjApiResult = apiRequestManager.parseApiStatus(responseString)

                // A body that is not JSON is read as an empty object. optString gives
                // empty strings for a missing result or message.
                val responseObject = try { JSONObject(responseString) } catch (e: Exception) { JSONObject() }
                // optString stringifies whatever result holds, so a nested object arrives as its
                // JSON text.
                val responseData = responseObject.optString("result")
                val responseMessage = responseObject.optString("message")

                val commonResponse = ApiResponse(
                    data = responseData,
                    message = responseMessage,
                    code = cjApiResult.toString()
                )

                // Success needs both the manager's check and a parsed status of exactly 200, so
                // HTTP 200 with an API status of 500 still fails.
                if (apiRequestManager.isRequestSuccess(code(), cjApiResult).not() ||
                    cjApiResult != HttpURLConnection.HTTP_OK) {
                    // Failures report the HTTP response's code and message, not the message from
                    // the body.
                    CommonResponse.createFailHttpNetwork(code().toString(), message())
                } else {
                    commonResponse
                }
            }
    }
}
