/*
 * Loads the related-item list for a content over HTTP and wraps it in an ApiResponse. Each call
 * builds a fresh ApiService whose client uses the request's user agent and the DataStore. It sends
 * the content, platform and employee discount values, then reads the body as text. The API status
 * and the result array are both parsed from that text, and a failed status replaces the response
 * with a network failure.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram.PPDRelatedItemListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class PPDRelatedItemListRemoteDataSourceImpl(
    val dataStore: DataStore
) : PPDRelatedItemListRemoteDataSource {

    /**
     * Returns null when the text is not JSON, has no result array, or Gson cannot map it. Callers
     * therefore treat any parse problem as having no data.
     */
    private fun parseModuleResponse(response: String): List<ItemInfoEntity>? {
        return try {
            val jsonResult = JSONObject(response).getJSONArray("result")
            val listType = object : TypeToken<List<ItemInfoEntity>>() {}.type
            Gson().fromJson(jsonResult.toString(), listType)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getItemList(parameter: PPDRelatedItemListParam): ApiResponse<List<ItemInfoEntity>> {
        val displayHostApiService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(
            displayHostApiService,
            ApiService::class.java
        )
        val baseService = serviceCreator.create(
            displayHostApiService.createOkHttpClient(parameter.userAgent, dataStore)
        )
        val response = baseService.getPurpleDotRelatedItemList(
            parameter.contentId,
            parameter.platformType,
            parameter.isEmployee,
            parameter.employeeDiscountRate
        )

        val commonRequestManager = ApiRequestManager()

        val bodyToString = commonRequestManager.getResponseString(
            response.body()
        ).toString()

        val responseCode = commonRequestManager.parseApiStatus(bodyToString)

        val entity = parseModuleResponse(response = bodyToString)

        // On success the message field holds the parsed API status code as text.
        var commonResponse = ApiResponse(
            message = responseCode.toString(),
            data = entity
        )
        if (!commonRequestManager.isRequestSuccess(
                response.code(),
                responseCode
            )
        ) {
            // If no items could be parsed, the failure reports the RESPONSE_EMPTY code. Otherwise
            // it reports the HTTP status code and message, and the parsed items are dropped.
            commonResponse = if (entity == null) {
                val error = ApiServiceErrorType.RESPONSE_EMPTY
                CommonResponse.createFailHttpNetwork(error.code.toString(), error.toString())
            } else {
                CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
            }
        }

        return commonResponse
    }
}
