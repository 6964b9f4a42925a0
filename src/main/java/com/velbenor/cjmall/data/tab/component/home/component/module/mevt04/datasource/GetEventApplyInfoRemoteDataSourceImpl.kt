/*
 * Loads event application info for a promotion from the display host and returns it as an
 * ApiResponse holding a GetEventApplyInfoDto. A call builds an ApiService over an OkHttp client
 * made from the parameter's user agent and the injected DataStore, then sends the promNo. It turns
 * the body into a string and reads both the envelope status and the "result" object from that one
 * string. The parsed DTO and status form the default response; a missing DTO or a failed success
 * check replaces it with a failure built by CommonResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.OldDisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.dto.GetEventApplyInfoDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

/**
 * The DataStore is the only state the class holds; it is passed to createOkHttpClient on each
 * request and is not otherwise read here.
 */
class GetEventApplyInfoRemoteDataSourceImpl(val dataStore: DataStore):
    GetEventApplyInfoRemoteDataSource {

    // 임시 dumy data 리턴
    private fun dumyResString(): String {
        return "{\n" +
                "   \"status\": 200,\n" +
                "   \"errorCode\": null,\n" +
                "   \"message\": \"OK\",\n" +
                "   \"result\": {\n" +
                "       \"totalSlprc\": 119660,\n" +
                "       \"cntPer\": 50.0,\n" +
                "       \"refreshTime\": 10,\n" +
                "       \"orderStatusList\": [\n" +
                "           {\n" +
                "               \"ordDt\": \"01.21\",\n" +
                "               \"ordNo\": \"20250121012580\",\n" +
                "               \"ordCnt\": 1,\n" +
                "               \"itemNm\": \"[베네통] 프린트 슬리브리스 원피스_BAOPF2111DE:42\",\n" +
                "               \"ordAmt\": 119660,\n" +
                "               \"realOrdAmt\": 99660\n" +
                "           },\n" +
                "           {\n" +
                "               \"ordDt\": \"01.22\",\n" +
                "               \"ordNo\": \"20250011012580\",\n" +
                "               \"ordCnt\": 10,\n" +
                "               \"itemNm\": \"[베네통] 프린트 슬리브리스 원피스_BAOPF2111DE:42\",\n" +
                "               \"ordAmt\": 1019660,\n" +
                "               \"realOrdAmt\": 129660\n" +
                "           },\n" +
                "           {\n" +
                "               \"ordDt\": \"01.23\",\n" +
                "               \"ordNo\": \"20250011012580\",\n" +
                "               \"ordCnt\": 10,\n" +
                "               \"itemNm\": \"[베네통] 프린트 슬리브리스 원피스_BAOPF2111DE:42\",\n" +
                "               \"ordAmt\": 1019660,\n" +
                "               \"realOrdAmt\": 129660\n" +
                "           },\n" +
                "           {\n" +
                "               \"ordDt\": \"01.24\",\n" +
                "               \"ordNo\": \"20250011012580\",\n" +
                "               \"ordCnt\": 10,\n" +
                "               \"itemNm\": \"[베네통] 프린트 슬리브리스 원피스_BAOPF2111DE:42\",\n" +
                "               \"ordAmt\": 1019660,\n" +
                "               \"realOrdAmt\": 129660\n" +
                "           },\n" +
                "           {\n" +
                "               \"ordDt\": \"01.25\",\n" +
                "               \"ordNo\": \"20250011012580\",\n" +
                "               \"ordCnt\": 10,\n" +
                "               \"itemNm\": \"[베네통] 프린트 슬\",\n" +
                "               \"ordAmt\": 1019660,\n" +
                "               \"realOrdAmt\": 129660\n" +
                "           },\n" +
                "           {\n" +
                "               \"ordDt\": \"01.26\",\n" +
                "               \"ordNo\": \"20250011012580\",\n" +
                "               \"ordCnt\": 10,\n" +
                "               \"itemNm\": \"[베네통] 프린트 슬리브리스 원피스_BAOPF2111DE:42\",\n" +
                "               \"ordAmt\": 1019660,\n" +
                "               \"realOrdAmt\": 129660\n" +
                "           },\n" +
                "           {\n" +
                "               \"ordDt\": \"01.27\",\n" +
                "               \"ordNo\": \"20250011012580\",\n" +
                "               \"ordCnt\": 10,\n" +
                "               \"itemNm\": \"[스 원피스_BAOPF2111DE:42\",\n" +
                "               \"ordAmt\": 1019660,\n" +
                "               \"realOrdAmt\": 129660\n" +
                "           },\n" +
                "           {\n" +
                "               \"ordDt\": \"01.28\",\n" +
                "               \"ordNo\": \"20250011012580\",\n" +
                "               \"ordCnt\": 100,\n" +
                "               \"itemNm\": \"원피스\",\n" +
                "               \"ordAmt\": 1019660,\n" +
                "               \"realOrdAmt\": 129660\n" +
                "           }\n" +
                "       ],\n" +
                "       \"totalRealOrderAmt\": 0,\n" +
                "       \"amtPer\": 100.0,\n" +
                "       \"termAmtEnd\": 100000.0,\n" +
                "       \"termOrderCntStr\": 0,\n" +
                "       \"fsbApplyYn\": \"Y\",\n" +
                "       \"appOrdYn\": \"N\",\n" +
                "       \"resultSaveAmt\": 5000,\n" +
                "       \"savingAmtFlag\": \"N\",\n" +
                "       \"requireAmt\": 100,\n" +
                "       \"slPrcFlag\": \"N\",\n" +
                "       \"appliedYn\": \"Y\",\n" +
                "       \"entryStrTime\": \"2025-01-23T22:52:00\",\n" +
                "       \"entryEndTime\": \"2025-01-24T08:00:00\",\n" +
                "       \"showGraphYn\": \"Y\",\n" +
                "       \"totalOrdCnt\": 1111111,\n" +
                "       \"termAmtStr\": 0.0,\n" +
                "       \"promStartYn\": \"Y\",\n" +
                "       \"fsbApplyStatusYn\": \"Y\",\n" +
                "       \"requireCnt\": 1111111,\n" +
                "       \"offerTpNm\": \"사은품\",\n" +
                "       \"termOrderCntEnd\": 2222222,\n" +
                "       \"expectSavingOrderList\": [\n" +
                "           {\n" +
                "               \"ordDt\": \"01.21\",\n" +
                "               \"ordCnt\": 4,\n" +
                "               \"savingAmt\": 5000,\n" +
                "               \"ordAmt\": 119660,\n" +
                "               \"itemNm\": \"[베네통] 프린트 슬리브리스 원피스_BAOPF2111DE:42\"\n" +
                "           }\n" +
                "       ],\n" +
                "       \"totalSavingAmt\": 5000,\n" +
                "       \"appApplyYn\": \"N\",\n" +
                "       \"showCntGraphYn\":\"Y\"\n" +
                "   },\n" +
                "   \"error\": false\n" +
                "}"
    }

    /**
     * Only the "result" object is kept, and the envelope's status and message are dropped. A body
     * that is not JSON or has no object under "result" gives null, which the caller reports as
     * RESPONSE_EMPTY.
     */
    private fun parseModuleResponse(resString: String): GetEventApplyInfoDto? {
        // Construction and lookup share one try, so a parse error and a missing or non-object
        // "result" both leave through the same catch with null.
        val jsonResult = try {
            val jsonObject = JSONObject(resString)
            jsonObject.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }
        // The DTO is built from the inner object alone, so any field it reads must sit under
        // "result", not at the envelope level.
        return GetEventApplyInfoDto(jsonResult)
    }

    override suspend fun getGetEventApplyInfoItems(parameter: GetEventApplyInfoParameter): ApiResponse<GetEventApplyInfoDto> {
        // Service and client are rebuilt on every call rather than kept, so each request uses the
        // user agent carried in that call's parameter.
        val service = OldDisplayHostApiService()

        val apiService = ServiceCreator(service, ApiService::class.java)
            .create(service.createOkHttpClient(parameter.userAgent, dataStore))


        val promNo = parameter.promNo

        // Of the parameter, promNo goes into the request itself, while userAgent only shapes the
        // client built above.
        val response = apiService.getGetEventApplyInfoItems(promNo = promNo)

        val apiRequestManager = ApiRequestManager()

        // A null from getResponseString becomes the text "null" through toString, which JSONObject
        // rejects, so that case surfaces as RESPONSE_EMPTY rather than as a thrown error.
        val resString = apiRequestManager.getResponseString(response.body()).toString()
        // The status is read from the body text, apart from the HTTP code, and becomes the code of
        // the default response built below.
        val responseStatusValue = apiRequestManager.parseApiStatus(resString)

        val resDto: GetEventApplyInfoDto? = parseModuleResponse(resString)

        var result: ApiResponse<GetEventApplyInfoDto> = ApiResponse(code = responseStatusValue.toString(), data = resDto)
        // The check is given both the HTTP code and the body status, and its outcome only matters
        // once the DTO has parsed.
        val isRequestSuccess = apiRequestManager.isRequestSuccess(response.code(), responseStatusValue)
        // Cases traced: a DTO that parsed plus a passing check keeps the default. A null DTO gives
        // RESPONSE_EMPTY whatever the HTTP code or status. A parsed DTO with a failing check gives
        // the HTTP code and message, so HTTP 500 with a valid "result" returns code "500".
        if (!isRequestSuccess || resDto == null) {
            // The null check comes first, so RESPONSE_EMPTY wins even when the request check also
            // failed. Its error code is the enum's code value, and its message is the enum's
            // string form.
            if (resDto == null) {
                // 서버가 응답을 빈것으로 응답한 경우
                result = CommonResponse.createFailHttpNetwork(errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                // Here the body parsed but isRequestSuccess rejected the HTTP code or body status.
                // The HTTP status code and reason phrase of the response are therefore reported,
                // not any message inside the body.
                result = CommonResponse.createFailHttpNetwork(errorCode = response.code().toString(),
                    message = response.message())
            }
        }
        return result
    }
}
