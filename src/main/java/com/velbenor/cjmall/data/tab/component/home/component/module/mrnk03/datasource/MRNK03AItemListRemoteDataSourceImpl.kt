/*
 * Fetches one page of MRNK03A ranking data and turns the JSON reply into an MRNK03AItemDto wrapped
 * in an ApiResponse. Each getItemList call builds a new ApiService, picks the item-list or
 * brand-list endpoint from the parameter's apiType, reads the body as a string through
 * ApiRequestManager, and takes both the status code and the DTO from that same string. A missing
 * module type or an apiType other than LIST or GROUP_LIST ends the call early with null code and
 * null data, and no request is sent.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.dto.MRNK03AItemDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONArray
import org.json.JSONObject

/**
 * MRNK03AItemListRemoteDataSourceImpl.kt
 * 홈 MRNK03A 랭킹 컴포넌트 서버 응답 데이터소스
 */
class MRNK03AItemListRemoteDataSourceImpl(
    val dataStore: DataStore
) : MRNK03AItemListRemoteDataSource {

    /**
     * Turns a missing key or a JSON null into a new empty array, so the DTO's list fields are
     * never null.
     */
    private fun JSONObject.getJSONArrayOrEmpty(key: String): JSONArray =
        if (this.isNull(key)) JSONArray() else this.getJSONArray(key)

    /**
     * Same rule for strings: a missing key or a JSON null gives null rather than throwing.
     */
    private fun JSONObject.getStringOrNull(key: String): String? =
        if (this.isNull(key)) null else this.getString(key)

    /**
     * Parsing never throws. If "result" is missing or is not an object, the DTO carries only
     * requestUrl. Invalid JSON is logged and gives the same near-empty DTO. Fields read before a
     * later failure are kept.
     */
    private fun parseMRNK03AResponse(response: String, url: String): MRNK03AItemDto {
        var dataSource: String? = null
        var renewalDate: String? = null
        var rankList = JSONArray()
        var widgetTitle: String? = null
        var vwmoreLink: String? = null
        var shopGbCd: String? = null
        var shopNm: String? = null
        var widgetList = JSONArray()
        // This outer catch also covers JSONObject(response) failing on a body that is not JSON.
        try {
            val resultObj = JSONObject(response).let {
                try {
                    it.getJSONObject("result")
                } catch (e: Exception) {
                    return MRNK03AItemDto(
                        requestUrl = url
                    )
                }
            }
            dataSource = resultObj.getStringOrNull("dataSource")
            renewalDate = resultObj.getStringOrNull("renewalDate")
            rankList = resultObj.getJSONArrayOrEmpty("rankList")

            // The widget fields are filled only when widgetYn is the string "Y". For example,
            // {"result":{"widgetYn":"N","rankList":[1]}} yields rankList [1], null widget strings
            // and an empty widgetList.
            if (!resultObj.isNull("widgetYn") && resultObj.getStringOrNull("widgetYn") == "Y") {
                widgetTitle = resultObj.getStringOrNull("widgetTitle")
                vwmoreLink = resultObj.getStringOrNull("widgetVwmoreLinkUrl")
                shopGbCd = resultObj.getStringOrNull("shopGbCd")
                shopNm = resultObj.getStringOrNull("shopNm")
                widgetList = resultObj.getJSONArrayOrEmpty("widgetList")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return MRNK03AItemDto(
            dataSource = dataSource,
            renewalDate = renewalDate,
            rankList = rankList,
            widgetTitle = widgetTitle,
            widgetVwmoreLinkUrl = vwmoreLink,
            shopGbCd = shopGbCd,
            shopNm = shopNm,
            widgetList = widgetList,
            requestUrl = url
        )
    }

    override suspend fun getItemList(parameter: MRNK03AParam): ApiResponse<*> {
        // dependency init
        val baseService: BaseService = DisplayHostApiService()

        val serviceCreator = ServiceCreator(baseService, ApiService::class.java)
        // The OkHttp client is built for this request from the user agent, the DataStore and the
        // whole parameter, so header or interceptor setup can vary per call.
        val apiService = serviceCreator.create(baseService.createOkHttpClient(
            parameter.userAgent,
            dataStore,
            parameter)
        )
        // param check
        val modulTpCd = parameter.moduleBaseInfoEntity.modulTpCd ?: return ApiResponse(
            code = null,
            data = null
        )
        // api request
        val response = when(parameter.apiType) {
            // LIST calls the item ranking endpoint with the same module, rank type, menu id, query
            // map and employee discount arguments as GROUP_LIST.
            MRNK03AParam.ApiType.LIST ->
                apiService.getMRNK03AItemList(
                    moduleTpCd = modulTpCd,
                    rankTpCd = parameter.rankTpCd,
                    queryParams = parameter.queryMap,
                    menuId = parameter.moduleBaseInfoEntity.dispHomeTabId,
                    isEmployee = parameter.isEmployee,
                    employeeDiscountRate = parameter.employeeDiscountRate
                )
            // GROUP_LIST differs only in calling the brand ranking endpoint.
            MRNK03AParam.ApiType.GROUP_LIST ->
                apiService.getMRNK03ABrandList(
                    moduleTpCd = modulTpCd,
                    rankTpCd = parameter.rankTpCd,
                    queryParams = parameter.queryMap,
                    menuId = parameter.moduleBaseInfoEntity.dispHomeTabId,
                    isEmployee = parameter.isEmployee,
                    employeeDiscountRate = parameter.employeeDiscountRate
                )
            else -> return ApiResponse(
                code = null,
                data = null
            )
        }

        val manager = ApiRequestManager()
        // Both the status and the DTO are parsed from this one string, so the body is read only
        // once.
        val responseString = manager.getResponseString(response.body()).toString()
        // requestUrl comes from the raw OkHttp request, so it holds the URL that was actually
        // sent, query parameters included.
        return ApiResponse(
            code = manager.parseApiStatus(responseString).toString(),
            data = parseMRNK03AResponse(responseString, response.raw().request.url.toString())
        )
    }
}
