/*
 * Fetches one page of the MVOD04A list over HTTP and turns the body into an ApiResponse. A service
 * and an OkHttp client are built for each call from the param's user agent and the DataStore.
 * ApiRequestManager reads the body string, which is used both for the API status and for the dto.
 * The dto comes from result.shortsList, and a missing dto or a failed request yields a failure
 * response instead of data.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.dto.MVOD04APageListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param.MVOD04APageListParam
import creator.ServiceCreator
import org.json.JSONObject
import network.ApiResponse

/**
 * [MVOD04] Data Source
 */
class MVOD04APageListDataSourceImpl(
    val dataStore: DataStore
) : MVOD04APageListDataSource {
    override suspend fun getMVOD04ARecommendedPageList(param: MVOD04APageListParam): ApiResponse<MVOD04APageListDto> {
        // Nothing is reused between requests because a new service and client are built on every
        // call.
        val service = DisplayHostApiService().let {
            ServiceCreator(it, ApiService::class.java).createService(
                it.createOkHttpClient(param.userAgent, dataStore)
            )
        }

        // Sends the page and the home tab id. The id is null when moduleBaseInfo is null.
        val rawData = service.getMVOD04APageList(
            param.page,
            param.moduleBaseInfo?.dispHomeTabId
        )

        val manager = ApiRequestManager()
        val jsonString = manager.getResponseString(rawData.body()).toString()
        val status = manager.parseApiStatus(jsonString)
        val dtoData = parseResponse(jsonString)

        // A missing dto is checked first and gives the code and name of RESPONSE_EMPTY. Otherwise,
        // for example HTTP 500 with a parsable body, the HTTP code and message are used.
        return if (!manager.isRequestSuccess(rawData.code(), status) || dtoData == null) {
            if (dtoData == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                CommonResponse.createFailHttpNetwork(
                    rawData.code().toString(),
                    rawData.message()
                )
            }
        } else {
            // The parsed API status becomes the response code, not the HTTP code.
            ApiResponse(
                code = status.toString(),
                data = dtoData
            )
        }
    }

    private fun parseResponse(response: String): MVOD04APageListDto? {
        // Invalid JSON, or a result that is missing or not an object, returns null. A missing or
        // non-array shortsList still yields a dto with a null list.
        val root = try { JSONObject(response) } catch (e: Exception) { return null }
        val result = try {
            root.getJSONObject(KEY_RESULT)
        } catch (e: Exception) {
            return null
        }

        return MVOD04APageListDto(
            shortsList = try {
                result.getJSONArray(KEY_PAGE_LIST)
            } catch (e: Exception) {
                null
            }
        )
    }

    companion object {
        private const val KEY_RESULT = "result"
        private const val KEY_PAGE_LIST = "shortsList"
    }
}
