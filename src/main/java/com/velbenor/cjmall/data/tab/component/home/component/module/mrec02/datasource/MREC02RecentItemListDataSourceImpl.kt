/*
 * Fetches the MREC02 recommended-item ranking over HTTP and wraps it in an ApiResponse. Each call
 * builds a new DisplayHostApiService and creates an ApiService from it, using an OkHttp client
 * built from the request's user agent and the data store. It then sends the rank code, the
 * employee flags and the MREC02 module type code. The body is read into a string once, and that
 * same text is used both to parse the API status and to parse the MREC02RecentItemListDto. A parse
 * failure or a request failure comes back as a CommonResponse failure; otherwise the parsed DTO is
 * returned with the status as its code.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.dto.MREC02RecentItemListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.param.MREC02Param

import creator.ServiceCreator

import network.ApiResponse

import org.json.JSONObject

/**
 * MREC 02 추천상품 랭킹 원격 데이터소스
 */
class MREC02RecentItemListDataSourceImpl(
    val dataStore: DataStore
) : MREC02RecentItemListDataSource {

    override suspend fun getMREC02RecentItemList(parameter: MREC02Param) =
        DisplayHostApiService().let { displayHostApiService ->
            ServiceCreator(
                service = displayHostApiService,
                clazz = ApiService::class.java
            ).create(
                displayHostApiService.createOkHttpClient(
                    userAgent = parameter.userAgent,
                    dataStore = dataStore
                )
            )
        }.run {

            // The module type code is always the MREC02 constant, whatever the parameter holds.
            val response = this.getMREC02RecentItemList(
                rankCode = parameter.rankCode,
                isEmployee = parameter.isEmployee,
                employeeDiscountRate = parameter.employeeDiscountRate,
                modulTpCd = ModuleTypeConstants.MODULE_TYPE_MREC02.tpCd
            )

            val apiRequestManager = ApiRequestManager()
            val rawResponse = apiRequestManager.getResponseString(response.body()).toString()
            val apiStatus = apiRequestManager.parseApiStatus(rawResponse)

            val result = parseMREC02Response(rawResponse)

            when {
                // A failed HTTP code or API status yields the HTTP code and message only when
                // parsing still succeeded. If parsing also failed, this branch is skipped and the
                // next one reports RESPONSE_EMPTY, so a failed request with an unparseable body
                // never reports its HTTP code.
                !apiRequestManager.isRequestSuccess(response.code(), apiStatus) && result != null -> {
                    CommonResponse.createFailHttpNetwork(
                        errorCode = response.code().toString(),
                        message = response.message()
                    )
                }

                result == null -> {
                    CommonResponse.createFailHttpNetwork(
                        errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                        message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                    )
                }

                else -> {
                    // Reached only when the body parsed and the request counted as successful, and
                    // the parsed API status becomes the response code.
                    ApiResponse(
                        data = result,
                        code = apiStatus.toString()
                    )
                }
            }
        }

    /**
     * API 응답 문자열을 파싱하여 MREC02Dto 변환
     * @param response API 응답 문자열
     * @return 파싱된 MREC02Dto 또는 null
     */
    private fun parseMREC02Response(response: String): MREC02RecentItemListDto? {
        try {
            val jsonObject = JSONObject(response)
            // The result object and its groupedResults array are required, so if either is missing
            // or of the wrong type, the exception makes the whole parse return null.
            val mrecObject = jsonObject.getJSONObject("result")
            val entity = mrecObject.getJSONArray("groupedResults")
            // The remaining fields are optional, and whenever getString throws, for example
            // because a key is missing, that field becomes null without failing the parse.
            val applyTitle = try { mrecObject.getString("recomApplyTit") } catch (_: Exception) { null }
            val tpCd = try { mrecObject.getString("recomTpCd") } catch (_: Exception) { null }
            val renewalDate = try { mrecObject.getString("renewalDate") } catch (_: Exception) { null }
            val supplementLogicType = try { mrecObject.getString("supplementLogicType") } catch (_: Exception) { null }
            val dataSource = try { mrecObject.getString("dataSource") } catch (_: Exception) { null }
            val recommendModelId = try { mrecObject.getString("recomModelId") } catch (_: Exception) { null }
            return MREC02RecentItemListDto(
                groupedResults = entity,
                recomApplyTit = applyTitle,
                recomTpCd = tpCd,
                renewalDate = renewalDate,
                supplementLogicType = supplementLogicType,
                dataSource = dataSource,
                recomModelId = recommendModelId
            )

        } catch (e: Exception) {
            // Any parse error, including text that is not valid JSON, ends here, and the caller
            // turns the resulting null into a RESPONSE_EMPTY failure.
            return null
        }
    }
}
