/*
 * Fetches the MSRT05 A content list and parses it into an MSRT05AContentListDto. Each call builds
 * a new service and OkHttp client from the display host service, the parameter's user agent and
 * the DataStore. ApiRequestManager decides success from the HTTP code plus the API status. Only a
 * successful body is parsed, through the OrNull helpers.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.dto.MSRT05AContentListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.model.MSRT05AParam

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONArray
import org.json.JSONObject

/**
 * MSRT05 A type Remote Data source impl
 */
class MSRT05AContentListRemoteDataSourceImpl(val dataStore: DataStore) : MSRT05AContentListRemoteDataSource {

    override suspend fun getMSRT05AContentList(parameter: MSRT05AParam): ApiResponse<MSRT05AContentListDto> {
        val baseService: BaseService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(baseService, ApiService::class.java)
        val service = serviceCreator.create(
            baseService.createOkHttpClient(parameter.userAgent, dataStore, parameter)
        )

        // dispHomeTabId is null whenever moduleBaseInfoEntity is null, and it is passed on
        // unchanged.
        val response = service.getMSRT05AContentList(parameter.queryMap, parameter.moduleBaseInfoEntity?.dispHomeTabId)

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)

        return if (apiRequestManager.isRequestSuccess(response.code(), apiStatus)) {
            // Parsed only on success, where parseApiStatus has already read the body as a JSON
            // object.
            val dto = parseResponse(responseString, response.raw().request.url.toString())
            // The returned code is the API status from the body, not the HTTP status code.
            ApiResponse(code = apiStatus.toString(), data = dto)
        } else {
            // On failure the body is not parsed; only the HTTP code and message are returned.
            CommonResponse.createFailHttpNetwork(
                errorCode = response.code().toString(),
                message = response.message()
            )
        }
    }

    /**
     * 응답 json을 MSRT05AContentListDto로 변환합니다.
     *
     * @param response
     * @param requestUrl
     */
    private fun parseResponse(response: String, requestUrl: String): MSRT05AContentListDto {
        // A body that is not a JSON object makes this throw JSONException, which is not caught
        // here.
        val jsonObject = JSONObject(response)
        val resultData = getJSONObjectOrNull(jsonObject, "result")
        // A missing result, or a missing, null or non-array srttbList, yields an empty JSONArray,
        // so the list is never null.
        val contentList = resultData?.let {
            getJSONArrayOrNull(it, "srttbList")
        } ?: JSONArray()

        val nextToken = resultData?.let {
            // Unlike the helpers, getBoolean is unguarded: a result without hasNextPage throws.
            // Example: hasNextPage false with nextToken "abc" still gives a null token.
            if (it.getBoolean("hasNextPage")) {
                getStringOrNull(it, "nextToken")
            } else {
                null
            }
        }

        // With no result object, both this link URL and nextToken end up null.
        val tabLinkUrl = resultData?.let {
            getStringOrNull(it, "liveshowTabLinkUrl")
        }

        return MSRT05AContentListDto(contentList, nextToken, tabLinkUrl, requestUrl)
    }

    /**
     * Returns null for an absent key or JSON null; any other read failure is printed and also
     * returns null.
     */
    private fun getStringOrNull(json: JSONObject, name: String): String? {
        return if (json.isNull(name)) {
            null
        } else {
            try {
                json.getString(name)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Same rules as getStringOrNull; a value that is not a JSON object is printed and gives null.
     */
    private fun getJSONObjectOrNull(json: JSONObject, name: String): JSONObject? {
        return if (json.isNull(name)) {
            null
        } else {
            try {
                json.getJSONObject(name)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Same pattern for arrays: an object or scalar under the key gives null.
     */
    private fun getJSONArrayOrNull(json: JSONObject, name: String): JSONArray? {
        return if (json.isNull(name)) {
            null
        } else {
            try {
                json.getJSONArray(name)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Boolean variant of the same pattern; org.json's getBoolean also accepts the strings "true"
     * and "false", ignoring case.
     */
    private fun getBooleanOrNull(json: JSONObject, name: String): Boolean? {
        return if (json.isNull(name)) {
            null
        } else {
            try {
                json.getBoolean(name)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
