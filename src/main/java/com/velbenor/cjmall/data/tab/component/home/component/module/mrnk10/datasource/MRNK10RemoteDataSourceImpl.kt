/*
 * Fetches MRNK10 items over the display host API and wraps them in an ApiResponse. getRNK10Items
 * builds a new client for each call, sends the parameter fields, and reads the body through
 * ApiRequestManager. parseResponse then pulls rankList and nextToken out of the "result" object
 * into an MRNK10Dto. Success needs both an accepted request status and a parsed DTO, and every
 * other path yields a CommonResponse failure.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.dto.MRNK10Dto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter

import network.ApiResponse

import org.json.JSONArray
import org.json.JSONObject

import creator.ServiceCreator

/**
 * MRNK10RemoteDataSourceImpl
 * com.velbenor.cjmall.data.service.ApiService(DisplayHostApi)
 */
class MRNK10RemoteDataSourceImpl(
    val dataStore: DataStore
) : MRNK10RemoteDataSource {
    /**
     * Treats a missing key and a JSON null the same way, returning an empty array instead of
     * throwing.
     */
    private fun JSONObject.getJSONArrayOrEmpty(name: String): JSONArray = if (isNull(name)) JSONArray() else getJSONArray(name)

    /**
     * Returns null only when the body is not a JSON object or has no object under "result";
     * problems with fields inside it still produce a DTO.
     */
    private fun parseResponse(response: String, url: String): MRNK10Dto? {
        val jsonResult = try {
            val jsonRes = JSONObject(response)
            val jsonObject = jsonRes.getJSONObject("result")
            jsonObject
        } catch (e: Exception) {
            return null
        }
        var jsonRankList = JSONArray()
        var nextToken: String? = null

        // If rankList is present but not an array, the throw skips the nextToken read and
        // nextToken stays null. If only nextToken is missing, rankList keeps the value already
        // read.
        try {
            jsonRankList = jsonResult.getJSONArrayOrEmpty("rankList")
            nextToken = jsonResult.getString("nextToken")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return MRNK10Dto(
                rankList = jsonRankList,
                requestUrl = url,
                nextToken = nextToken
        )
    }

    override suspend fun getRNK10Items(parameter: MRNK10Parameter): ApiResponse<*> {
        val baseService: BaseService = DisplayHostApiService()
        // A null list gives null; for example ["a", "b"] becomes "a,b".
        val mgrpString = parameter.mgrpCtgIdList?.joinToString(",")
        val service = ServiceCreator(baseService, ApiService::class.java).create(
                baseService.createOkHttpClient(parameter.userAgent, dataStore, parameter)
        )

        // modulTpCd must be non-null, or the !! throws before any request is sent; "M" is passed
        // as a fixed argument.
        val res = service.getMRNK10ItemList(
                parameter.moduleBaseInfo.modulTpCd!!,
                parameter.tgtItemTpCd,
                parameter.nextToken,
                parameter.srttbId,
                parameter.dispCnt,
                mgrpString,
                parameter.isEmployee,
                "M",
                parameter.employeeDiscountRate,
                parameter.preview,
                parameter.searchDay,
                parameter.homeTabId,
                parameter.filters
        )

        val manager = ApiRequestManager()
        // With no body there is nothing to parse, so the failure carries the HTTP code and
        // message.
        val body = res.body() ?: return CommonResponse.createFailHttpNetwork(res.code().toString(), res.message())
        val bodyResponse = manager.getResponseString(body).toString()
        val apiStatus = manager.parseApiStatus(bodyResponse)
        // The URL is taken from the request that was actually sent and is stored as the DTO's
        // requestUrl.
        val dto = parseResponse(bodyResponse, res.raw().request.url.toString())
        val apiResponse = if (manager.isRequestSuccess(res.code(), apiStatus) && dto != null) {
            ApiResponse(
                    code = apiStatus.toString(),
                    data = dto
            )
        } else {
            // A missing DTO takes priority: even when the status check also failed, the failure
            // reports RESPONSE_EMPTY's code instead of the HTTP code.
            if (dto == null) {
                CommonResponse.createFailHttpNetwork(
                        ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                        ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                CommonResponse.createFailHttpNetwork(res.code().toString(), res.message())
            }
        }
        return apiResponse
    }
}
