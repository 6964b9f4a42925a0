/*
 * Calls the display-host API for the popular MVOD06A curation list and wraps the result in an
 * ApiResponse. The body is read once as a string; ApiRequestManager derives the API status from
 * it, and parseResponse extracts the curation array. Success needs both a passing request check
 * and parsed data; otherwise the failure code tells whether the body or the request failed.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.dto.CurationListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam

import network.ApiResponse
import creator.ServiceCreator

import org.json.JSONObject

/**
 * MVOD06A Curation List Data Source 구현체
 */
class MVOD06ACurationListDataSourceImpl(
    val dataStore: DataStore
) : MVOD06ACurationListDataSource {

    private fun parseResponse(response: String): CurationListDto? {
        // A body that is not a JSON object gives null, which the caller reports as RESPONSE_EMPTY.
        val result = try {
            JSONObject(response)
        } catch (e: Exception) {
            return null
        }

        // A body lacking a result object or its curationList array also gives null.
        val curationList = try {
            result.getJSONObject("result").getJSONArray("curationList")
        } catch (e: Exception) {
            return null
        }
        return CurationListDto(
            curationList = curationList
        )
    }

    /**
     * 전체 인기 큐레이션 API
     */
    override suspend fun getMVOD06APopularCurationList(param: CurationListParam): ApiResponse<CurationListDto> {
        // A new HTTP client and service are built on every call, using the request's user agent
        // and the data store.
        val displayHostApiService = DisplayHostApiService()
        val apiService = ServiceCreator(displayHostApiService, ApiService::class.java).create(
            displayHostApiService.createOkHttpClient(param.userAgent, dataStore)
        )
        val scheme = param.moduleBaseInfo?.dispHomeTabId
        val response = apiService.getMVOD06APopularCurationList(scheme)

        val responseManager = ApiRequestManager()
        val responseString = responseManager.getResponseString(response.body()).toString()
        val apiStatus = responseManager.parseApiStatus(responseString)
        val data = parseResponse(responseString)

        val commonResponse = ApiResponse(
            code = apiStatus.toString(),
            data = data
        )

        return if (responseManager.isRequestSuccess(response.code(), apiStatus) && data != null) {
            commonResponse
        } else {
            // Missing data takes precedence: a 500 response with an unreadable body reports the
            // RESPONSE_EMPTY code, not 500.
            if (data == null) {
                CommonResponse.createFailHttpNetwork(
                    errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                // Here the data parsed but the request check failed, so the HTTP code and message
                // are returned, even when that code itself signals success.
                CommonResponse.createFailHttpNetwork(
                    errorCode = response.code().toString(),
                    message = response.message()
                )
            }
        }
    }
}
