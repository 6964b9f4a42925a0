/*
 * Calls the display-host API for MRNK05 items and turns the HTTP reply into an ApiResponse holding
 * a DTO of the rank list and the request URL. Each call builds its own OkHttp client and API
 * service from the parameters, reads the body as text, derives a status code from it and then
 * parses it. A parse failure or an unsuccessful status replaces the result with a failure
 * response.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.dto.MRNK05Dto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONArray
import org.json.JSONObject

class MRNK05RemoteDataSourceImpl (val dataStore: DataStore) :  MRNK05RemoteDataSource {

    /**
     * org.json's isNull is true for both an absent key and an explicit JSON null, so either case
     * yields an empty array; a non-array value still makes getJSONArray throw.
     */
    private fun JSONObject.getJSONArrayOrEmpty(name: String): JSONArray {
        return if (isNull(name)) JSONArray() else getJSONArray(name)
    }

    /**
     * Returns null when the text is not a JSON object or has no object under "result"; for
     * example, {"result":{}} gives a DTO with an empty list.
     */
    private fun parseModuleResponse(response: String, urlStr: String): MRNK05Dto? {
        var moduleResponse = try {
            JSONObject(response)
        } catch (ex: Exception) {
            return null
        }

        val json = try {
            moduleResponse.getJSONObject("result")
        } catch (ex: Exception) {
            return null
        }

        var result: JSONArray = JSONArray()

        // A rankList of the wrong type is only logged, and the empty array stays in place.
        try {
            result = json.getJSONArrayOrEmpty("rankList")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return MRNK05Dto(result, urlStr)
    }

    override suspend fun getMRNK05Items(parameter: MRNK05Parameter): ApiResponse<MRNK05Dto> {

        val baseService: BaseService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(
            baseService, ApiService::class.java
        )
        val okHttpClient = baseService.createOkHttpClient(parameter.userAgent, dataStore, parameter)

        val apiService = serviceCreator.create(okHttpClient)

        // menuId is null when moduleBaseInfoEntity is null.
        val res =  with(parameter) {
            apiService.getMRNK05Items(
                contsId = contsId, srttbId = srttbId, isEmployee = isEmployee,
                employeeDiscountRate = employeeDiscountRate, pmType = pmType, menuId = moduleBaseInfoEntity?.dispHomeTabId
            )
        }

        val apiRequestManager = ApiRequestManager()
        val resCode = res.code()
        val body = apiRequestManager.getResponseString(res.body()).toString()
        val resultCode = apiRequestManager.parseApiStatus(body)
        // The DTO stores the URL of the request that was actually sent.
        val parsedBody = parseModuleResponse(body, res.raw().request.url.toString())
        var result: ApiResponse<MRNK05Dto> =
            ApiResponse(data = parsedBody, code = resultCode.toString())

        // A null parse takes precedence over the status check and reports RESPONSE_EMPTY's code
        // and name, while a parsed body with a failed status reports the HTTP code and message.
        if (!apiRequestManager.isRequestSuccess(resCode, resultCode) || parsedBody == null) {
            if (parsedBody == null) {
                val error = ApiServiceErrorType.RESPONSE_EMPTY
                result = CommonResponse.createFailHttpNetwork(
                    error.code.toString(),
                    error.toString()
                )
            } else {
                result = CommonResponse.createFailHttpNetwork(resCode.toString(), res.message())
            }
        }
        return result
    }

}
