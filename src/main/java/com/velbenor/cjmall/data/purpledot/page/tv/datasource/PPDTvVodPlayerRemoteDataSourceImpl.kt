/*
 * Fetches TV VOD player data over HTTP and wraps it in an ApiResponse. getTvPlayer builds a new
 * API client for each call and sends the request params. It reads the body into one string and
 * derives two values from it: a status from ApiRequestManager and the JSON object under "result"
 * from parseResult. On success the parsed status becomes the code and the result object becomes
 * the data; otherwise a CommonResponse failure replaces it. A missing or unparseable result is
 * checked before the HTTP outcome and is reported as RESPONSE_EMPTY.
 */
package com.velbenor.cjmall.data.purpledot.page.tv.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.tv.param.PPDTvVodPlayerParam

import network.ApiResponse

import org.json.JSONObject

import creator.ServiceCreator

/**
 * dataStore is not read here; it is only passed to createOkHttpClient, once for each request.
 */
class PPDTvVodPlayerRemoteDataSourceImpl(val dataStore: DataStore) : PPDTvVodPlayerRemoteDataSource {
    override suspend fun getTvPlayer(parameter: PPDTvVodPlayerParam): ApiResponse<*> {
        // Starts as the success shape and is replaced only in the failure branch, so the single
        // return hands back whichever assignment ran last.
        var apiResponse: ApiResponse<*>

        // Nothing is cached between calls: each call builds its own DisplayHostApiService, service
        // proxy and OkHttp client, and the client is made from that call's userAgent.
        val service = DisplayHostApiService()
        val apiService = ServiceCreator(
            service,
            ApiService::class.java,
        ).create(
            service.createOkHttpClient(
                parameter.userAgent,
                dataStore,
            )
        )

        // A null params map is sent as an empty map, so the request still goes out with no
        // parameters instead of failing.
        val call = apiService.getTvVod(parameter.params ?: hashMapOf())
        val apiRequestManager = ApiRequestManager()
        // The body is read whatever the HTTP code is, and getResponseString turns it into the
        // single string that both the status parser and parseResult work from.
        val responseBody = call.body()
        // toString() makes response a non-null String, so parseResult and parseApiStatus always
        // get a value to parse.
        val response = apiRequestManager.getResponseString(responseBody).toString()
        val status = apiRequestManager.parseApiStatus(response)
        // Parsed separately from status: a body with a valid "result" object still yields a
        // non-null result here even when its status is rejected below.
        val result = parseResult(response)
        // The first two constructor parameters keep their defaults
        apiResponse = ApiResponse(
            code = status.toString(),
            data = result
        )

        // Fails when isRequestSuccess rejects the HTTP code and status pair, or when no result
        // object was found. For example, a body of {"status":200} with no "result" key makes
        // result null and lands here even if the HTTP call succeeded.
        if (!apiRequestManager.isRequestSuccess(call.code(), status) || result == null) {
            // The empty-result case is checked first, so a response that failed at the HTTP level
            // and also had no result is reported as RESPONSE_EMPTY, not with its HTTP code.
            if (result == null) {
                apiResponse =
                    CommonResponse.createFailHttpNetwork(
                        ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                        ApiServiceErrorType.RESPONSE_EMPTY.toString()
                    )
            } else {
                // Reached only when result is non-null but the request was rejected. The failure
                // carries call.code() and call.message(), not the parsed status, so a rejection
                // caused by status alone still reports the HTTP code, e.g. "200".
                apiResponse =
                    CommonResponse.createFailHttpNetwork(
                        call.code().toString(),
                        call.message()
                    )
            }
        }

        return apiResponse
    }

    /**
     * 결과 파싱
     */
    private fun parseResult(response: String): JSONObject? {
        // A body that is not a JSON object is logged and returns null, which the caller reports as
        // RESPONSE_EMPTY.
        val jsonObject = try {
            // Throws for any text that is not a JSON object, including an empty string or a
            // top-level array, so all of these end in the null return below.
            JSONObject(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // The return leaves parseResult from inside the try expression, so jsonObject is
            // always a non-null JSONObject after this block.
            return null
        }
        // Stays null when the lookup below throws, which makes a failed lookup look the same as
        // having no result.
        var resultObject: JSONObject? = null

        try {
            // getJSONObject throws when "result" is missing, is JSON null, or holds a string,
            // number or array, so each of these becomes a null result and not an exception.
            resultObject = jsonObject.getJSONObject("result")
        } catch (e: Exception) {
            // Only logged; the top-level "message" and "status" fields are not read here, and the
            // caller decides what a null result means.
            e.printStackTrace()
        }
        return resultObject
    }

    //Temp 데이터
    private fun getTempResultStr() : String{
        // Returns a fixed JSON text with the envelope parseResult expects: a top-level object
        // holding a "result" object together with "message" and "status" fields.
        return "{\n" +
                "  \"result\": {\n" +
                "    \"vodId\": \"T0000011\",\n" +
                "    \"vodNm\": \"[2025.10.15] 11:35 PGM\",\n" +
                "    \"vodUrl\": \"https://m-media.shop.example/proxy/src/https://dev-shorts.shop.example/public/confirm/contents/mam/2025-10-16/e7fb2e62-c3e1-4e98-8bc2-e465b8dcab04.mp4/xcdr/trim/0:0-0:10/preset/_480p\",\n" +
                "    \"thumbImgUrl\": \"https://dev-shorts.shop.example/public/confirm/contents/mam/2025-10-16/da896e99-da69-4095-ab9f-69b29bd0e594.jpg\",\n" +
                "    \"playngTm\": 1013630000,\n" +
                "    \"mamId\": \"1966145\",\n" +
                "    \"vodCnts\": \"나는 문구입니다. · 쇼호스트 : 김길동,홍길동\",\n" +
                "    \"subCnts\": \"*지난방송으로 방송과 혜택이 다를 수 있습니다.\",\n" +
                "    \"itemInfoList\": [\n" +
                "      {\n" +
                "        \"itemBaseInfo\": {\n" +
                "          \"itemCd\": \"2073587816\",\n" +
                "          \"displayItemName\": \"예시브랜드A 블락킹 100% 유기농 노풀선인장 네오피시아 12박스\",\n" +
                "          \"oriWebDisplayItemName\": \"[ABC단독] 블락킹 100% 유기농 노풀선인장 네오피시아 12 박스\",\n" +
                "          \"itemNm\": \"예시브랜드A 블락킹 100% 유기농 노풀선인장 네오피시아 12박스\",\n" +
                "          \"itemLink\": \"https://item.shop.example/item/2073587816?channelCode=30002002\",\n" +
                "          \"saleClsType\": null,\n" +
                "          \"chnCd\": 30002002,\n" +
                "          \"harmGrade\": null,\n" +
                "          \"isContactSnd\": false,\n" +
                "          \"bdStrDtm\": \"2025-12-03T09:20:00\",\n" +
                "          \"contact2ndTxtDispYn\": \"Y\",\n" +
                "          \"restockAlarmYn\": \"N\",\n" +
                "          \"imgUrlList\": [\n" +
                "            \"//image.shop.example/goods_images/20/816/2073587816L.jpg?timestamp=20251105143000\",\n" +
                "            \"//image.shop.example/goods_images/20/816/2073587816L1.jpg?timestamp=20251105143000\",\n" +
                "            \"//image.shop.example/goods_images/20/816/2073587816L2.jpg?timestamp=20251105143000\"\n" +
                "          ],\n" +
                "          \"salePrice\": 239000,\n" +
                "          \"custSalePrice\": 229000,\n" +
                "          \"isSamenessPrice\": true,\n" +
                "          \"hpSalePrice\": 239000,\n" +
                "          \"discountRate\": 4,\n" +
                "          \"itemTypeCode\": \"06070801\",\n" +
                "          \"repBrandCd\": \"00009294\",\n" +
                "          \"repBrandNm\": \"예시브랜드B\",\n" +
                "          \"repBrandLink\": \"https://display.shop.example/m/brand/00009294\",\n" +
                "          \"shortsTagYn\": \"N\",\n" +
                "          \"opnPreplnDtm\": null\n" +
                "        },\n" +
                "        \"basicFlagList\": [\n" +
                "          {\n" +
                "            \"flagKey\": \"FREE_DELIVERY\",\n" +
                "            \"flagValue\": \"무료배송\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"flagKey\": \"FREE_REFUND\",\n" +
                "            \"flagValue\": \"무료반품\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"benefitFlagList\": [\n" +
                "          {\n" +
                "            \"flagKey\": \"FREE_INTEREST\",\n" +
                "            \"flagValue\": \"무이자12\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"itemTypeFlagList\": [],\n" +
                "        \"imgTagUrl\": null,\n" +
                "        \"moCodeInfo\": null,\n" +
                "        \"itemReviewInfo\": {\n" +
                "          \"count\": 0,\n" +
                "          \"score\": 0\n" +
                "        },\n" +
                "        \"broadcastInfo\": {\n" +
                "          \"pgmType\": \"TV\",\n" +
                "          \"pgmNm\": \"\",\n" +
                "          \"bdStrDtm\": \"2025-12-03T09:20:00\",\n" +
                "          \"bdEndDtm\": \"2025-12-03T10:25:00\"\n" +
                "        }\n" +
                "      },\n" +
                "      {\n" +
                "        \"itemBaseInfo\": {\n" +
                "          \"itemCd\": \"2072871193\",\n" +
                "          \"displayItemName\": \"[다이어트+배변]최신상  C3G 다이어트 플러스 6개월\",\n" +
                "          \"oriWebDisplayItemName\": \"[다이어트+배변]최신상 C3G 다이어트 플러스 6개월(6개월분)\",\n" +
                "          \"itemNm\": \"[다이어트+배변]최신상  C3G 다이어트 플러스 6개월\",\n" +
                "          \"itemLink\": \"https://item.shop.example/item/2072871193?channelCode=30002002\",\n" +
                "          \"saleClsType\": null,\n" +
                "          \"chnCd\": 30002002,\n" +
                "          \"harmGrade\": null,\n" +
                "          \"isContactSnd\": false,\n" +
                "          \"bdStrDtm\": null,\n" +
                "          \"contact2ndTxtDispYn\": \"Y\",\n" +
                "          \"restockAlarmYn\": \"N\",\n" +
                "          \"imgUrlList\": [\n" +
                "            \"//image.shop.example/goods_images/20/193/2072871193L.jpg?timestamp=20251031183953\",\n" +
                "            \"//image.shop.example/goods_images/20/193/2072871193L1.jpg?timestamp=20251031183953\",\n" +
                "            \"//image.shop.example/goods_images/20/193/2072871193L2.jpg?timestamp=20251031183953\"\n" +
                "          ],\n" +
                "          \"salePrice\": 318000,\n" +
                "          \"custSalePrice\": 318000,\n" +
                "          \"isSamenessPrice\": true,\n" +
                "          \"hpSalePrice\": 318000,\n" +
                "          \"discountRate\": 0,\n" +
                "          \"itemTypeCode\": \"06061612\",\n" +
                "          \"repBrandCd\": \"00034962\",\n" +
                "          \"repBrandNm\": \"예시브랜드C\",\n" +
                "          \"repBrandLink\": \"https://display.shop.example/m/brand/00034962\",\n" +
                "          \"shortsTagYn\": \"N\",\n" +
                "          \"opnPreplnDtm\": null\n" +
                "        },\n" +
                "        \"basicFlagList\": [\n" +
                "          {\n" +
                "            \"flagKey\": \"TOMORROW_ONE\",\n" +
                "            \"flagValue\": \"내일도착\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"flagKey\": \"FREE_DELIVERY\",\n" +
                "            \"flagValue\": \"무료배송\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"flagKey\": \"FREE_REFUND\",\n" +
                "            \"flagValue\": \"무료반품\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"benefitFlagList\": null,\n" +
                "        \"itemTypeFlagList\": [],\n" +
                "        \"imgTagUrl\": null,\n" +
                "        \"moCodeInfo\": null,\n" +
                "        \"itemReviewInfo\": {\n" +
                "          \"count\": 11,\n" +
                "          \"score\": 4.6\n" +
                "        },\n" +
                "        \"broadcastInfo\": {\n" +
                "          \"pgmType\": \"TV\",\n" +
                "          \"pgmNm\": \"\",\n" +
                "          \"bdStrDtm\": null,\n" +
                "          \"bdEndDtm\": null\n" +
                "        }\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  \"message\": \"OK\",\n" +
                "  \"status\": 200\n" +
                "}"
    }
}
