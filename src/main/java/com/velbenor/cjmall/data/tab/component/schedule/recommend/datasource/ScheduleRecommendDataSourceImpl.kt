/*
 * Fetches schedule recommendation products from one of two endpoints, chosen by the parameter's
 * apiType, and wraps the parsed body in an ApiResponse. Each branch builds a Retrofit ApiService
 * through ServiceCreator, with an OkHttp client made from the user agent and dataStore. The raw
 * body string then goes to ApiRequestManager for its status and to parseModuleResponse for the
 * DTO. A failed status check or a missing DTO replaces the result with a CommonResponse failure.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.CustSearchHostApiService
import com.velbenor.cjmall.data.tab.component.schedule.recommend.dto.ScheduleRecommendDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.json.JSONObject
import network.ApiResponse
import retrofit2.Response
import creator.ServiceCreator

class ScheduleRecommendDataSourceImpl(
    val dataStore: DataStore
) : ScheduleRecommendDataSource {
    override suspend fun getScheduleRecommendList(parameter: ScheduleRecommendParam): ApiResponse<ScheduleRecommendDto> {
        val service = CustSearchHostApiService()
        val response: Response<ResponseBody>
        val apiType: ScheduleRecommendParam.ApiType = parameter.apiType
        // The RELATED call sends the item codes, while the POPULAR call below sends the same
        // fields except itemCds.
        if (apiType == ScheduleRecommendParam.ApiType.RELATED) {
            val serviceCreator = ServiceCreator(service, ApiService::class.java)
            val httpClient = service.createOkHttpClient(parameter.userAgent, dataStore)
            val apiService = serviceCreator.create(httpClient)

            response = apiService.getScheduleRelatedRecommendList(
                parameter.itemCds,
                parameter.employeeDiscountRate,
                parameter.employeeYn,
                "android",
                parameter.appVersion,
                "1.0"
            )
        } else if (apiType == ScheduleRecommendParam.ApiType.POPULAR) {
            val serviceCreator = ServiceCreator(service, ApiService::class.java)
            val httpClient = service.createOkHttpClient(parameter.userAgent, dataStore)
            val apiService = serviceCreator.create(httpClient)

            response = apiService.getSchedulePopularRecommendList(
                parameter.employeeDiscountRate,
                parameter.employeeYn,
                "android",
                parameter.appVersion,
                "1.0"
            )
        } else {
            // Any other apiType returns an ApiResponse with every field null, without making a
            // request.
            return ApiResponse(null, null, null, null)
        }

        val requestManager = ApiRequestManager()

        val rawResponse = requestManager.getResponseString(response.body()).toString()

        val apiStatus = requestManager.parseApiStatus(rawResponse)
        val data = parseModuleResponse(rawResponse)

        // This result, holding the status string and the DTO, is kept only when the request check
        // passes and the DTO is non-null.
        var result = ApiResponse(null, null, apiStatus.toString(), data)
        if (!requestManager.isRequestSuccess(response.code(), apiStatus) || data == null) {
            // A missing DTO takes precedence, so even when the HTTP call also failed, the failure
            // carries RESPONSE_EMPTY's code rather than the HTTP status code.
            result = if (data == null) {
                val type = ApiServiceErrorType.RESPONSE_EMPTY
                CommonResponse.createFailHttpNetwork(type.code.toString(), type.toString())
            } else {
                CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
            }
        }

        return result
    }

    // "result" 객체가 없으면 null 반환
    private fun parseModuleResponse(rawResponse: String): ScheduleRecommendDto? {
        // A body that is not a JSON object also returns null.
        var dataString = try {
            val jsonObject = JSONObject(rawResponse)
            // Only the nested result object is re-serialized and handed to Gson, so fields outside
            // it never reach the DTO.
            jsonObject.getJSONObject("result").toString()

        } catch (e: Exception) {
            return null
        }

        // The anonymous TypeToken subclass captures ScheduleRecommendDto as the target type for
        // Gson.
        val type = object : TypeToken<ScheduleRecommendDto>() {}.type
        return Gson().fromJson<ScheduleRecommendDto>(dataString, type)
    }
}
