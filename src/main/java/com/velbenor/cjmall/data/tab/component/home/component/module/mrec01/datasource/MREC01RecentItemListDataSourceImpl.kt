/*
 * Fetches the recent-item recommendation list over HTTP and turns the JSON body into
 * MREC01RecentItemListDto inside an ApiResponse. The request uses the parameter's user agent, the
 * held DataStore and the MREC01 module type code. The body text goes both to ApiRequestManager,
 * which reads a status from it, and to parseMREC01Response. Together the two results choose
 * between a success and one of two failures.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource

import network.ApiResponse
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.dto.MREC01RecentItemListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.param.MREC01Param
import creator.ServiceCreator
import org.json.JSONObject

class MREC01RecentItemListDataSourceImpl(
    val dataStore: DataStore
) : MREC01RecentItemListDataSource {

    /**
     * Returns null when the body is not JSON, or when it lacks the result object or its
     * groupedResults array, because those lookups throw into the outer catch; each of the six
     * string fields becomes null on its own when it is missing.
     */
    private fun parseMREC01Response(response: String): MREC01RecentItemListDto? {
        return try {
            val jsonObject = JSONObject(response)
            val resultObject = jsonObject.getJSONObject("result")
            val groupedResults = resultObject.getJSONArray("groupedResults")

            val recomApplyTit = try { resultObject.getString("recomApplyTit") } catch (e: Exception) { null }
            val recomTpCd = try { resultObject.getString("recomTpCd") } catch (e: Exception) { null }
            val renewalDate = try { resultObject.getString("renewalDate") } catch (e: Exception) { null }
            val supplementLogicType = try { resultObject.getString("supplementLogicType") } catch (e: Exception) { null }
            val dataSource = try { resultObject.getString("dataSource") } catch (e: Exception) { null }
            val recomModelId = try { resultObject.getString("recomModelId") } catch (e: Exception) { null }

            MREC01RecentItemListDto(
                groupedResults = groupedResults,
                recomApplyTit = recomApplyTit,
                recomTpCd = recomTpCd,
                renewalDate = renewalDate,
                recomModelId = recomModelId,
                dataSource = dataSource,
                supplementLogicType = supplementLogicType
            )
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getMREC01RecentItemList(parameter: MREC01Param): ApiResponse<MREC01RecentItemListDto> {
        // A new request manager, service creator and OkHttp client are built on every call, and
        // none are reused between requests.
        val requestManager = DisplayHostApiService()
        val serviceCreator = ServiceCreator(requestManager, ApiService::class.java)

        val response =
            serviceCreator.create(
                requestManager.createOkHttpClient(
                    parameter.userAgent,
                    dataStore
                )
            ).getMREC01RecentItemList(
                parameter.rankCode,
                parameter.isEmployee,
                parameter.employeeDiscountRate,
                ModuleTypeConstants.MODULE_TYPE_MREC01.tpCd
            )

        val requestBaseService = ApiRequestManager()
        // The same string feeds both the status parse and the DTO parse below.
        val responseString = requestBaseService.getResponseString(response.body()).toString()
        val resultStatus = requestBaseService.parseApiStatus(responseString)

        val resultModel =
            parseMREC01Response(responseString)

        val reponseVal: ApiResponse<MREC01RecentItemListDto> =
            if (requestBaseService.isRequestSuccess(response.code(), resultStatus) && resultModel != null) {
                ApiResponse(
                    code = resultStatus.toString(),
                    data = resultModel
                )
            } else {
                // A body that cannot be parsed is reported as RESPONSE_EMPTY even when the HTTP
                // call failed, so this case wins over the HTTP code.
                if (resultModel == null) {
                    val responseError =
                        ApiServiceErrorType.RESPONSE_EMPTY // 값이 빈값이거나 파싱하지 못한 경우
                    CommonResponse.createFailHttpNetwork(responseError.code.toString(), responseError.toString())
                } else {
                    // Reached when the body parsed but the status check rejected it, so the HTTP
                    // code and message are reported.
                    CommonResponse.createFailHttpNetwork(
                        response.code().toString(),
                        response.message()
                    )
                }
            }

        return reponseVal
    }
}
