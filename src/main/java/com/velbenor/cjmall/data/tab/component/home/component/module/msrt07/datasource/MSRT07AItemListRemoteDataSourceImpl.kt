/*
 * Fetches the MSRT07A item list over HTTP and wraps it in an ApiResponse. getItemList builds a
 * display-host API service with an OkHttp client set up from the parameter and the held DataStore.
 * It sends the query map and reads the body as one string. That string feeds two paths:
 * ApiRequestManager extracts the status code, and parseResponse turns its result object into an
 * MSRT07AItemDto tagged with the request URL. Parse failures do not throw; they yield a DTO
 * carrying only the URL.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource

import creator.ServiceCreator

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.dto.MSRT07AItemDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.model.MSRT07AParam

import org.json.JSONObject

import network.ApiResponse

/**
 * Each getItemList call builds its own service and client, so dataStore is the only state kept
 * between calls.
 */
class MSRT07AItemListRemoteDataSourceImpl(dataStore: DataStore): MSRT07AItemListRemoteDataSource {
    val dataStore = dataStore

    /**
     * Turns the body text into a DTO and keeps url, so callers can tell which request produced it
     * whether or not parsing worked.
     */
    private fun parseResponse(response: String, url: String): MSRT07AItemDto {
        try {
            // Only the result object is passed on. A body that is not JSON, or whose top level has
            // no result object, throws here; the sample below, whose top key is msrt07Srttb, is
            // one such case.
            val rawJson = JSONObject(response).getJSONObject("result")
            return MSRT07AItemDto(rawJson ,url)
        } catch (e: Exception) {
            e.printStackTrace()
            return MSRT07AItemDto(requestUrl = url)
        }
    }

    // 테스트용 샘플 응답
    private fun testFuncResponseStr(): String {
        // Fixed JSON text whose msrt07Srttb object holds subContsId, srttbNm, an image path, dpSeq
        // and an itemInfoList of two entries. Each entry has itemBaseInfo prices, flag lists and
        // itemReviewInfo; the first has salePrice 75000, custSalePrice 55200 and discountRate 26.
        return "{\n  \"msrt07Srttb\" : {\n    \"subContsId\": 2892,\n    \"srttbNm\": \"\ub450 \ubc88\uc9f8 \uc18c\ud305\",\n    \"srttbImgUrlAddr\": \"/public/confirm/assets/module/MSRT04/2025/2/10/3106942c20feb9a0ece455f581c3e6ae7e270378.jpg\",\n    \"dpSeq\": 2,\n    \"itemInfoList\":[\n      {\n        \"itemBaseInfo\": {\n          \"itemCd\": \"2002634937\",\n          \"displayItemName\": \"\ube44\uc559\uce74 \uc36c\ubc14\uc774\uc800 \ucea1\",\n          \"oriWebDisplayItemName\": \"\ube44\uc559\uce74 \uc36c\ubc14\uc774\uc800 \ucea1\",\n          \"itemNm\": \"\ube44\uc559\uce74 \uc36c\ubc14\uc774\uc800 \ucea1\",\n          \"itemLink\": \"https://qa-item.shop.example/item/2002634937?channelCode=30002002\",\n          \"saleClsType\": null,\n          \"chnCd\": 30002002,\n          \"harmGrade\": null,\n          \"isContactSnd\": false,\n          \"bdStrDtm\": \"2024-08-08T13:00:00\",\n          \"contact2ndTxtDispYn\": \"Y\",\n          \"restockAlarmYn\": \"N\",\n          \"imgUrlList\": [\n            \"//qa-image.shop.example/goods_images/20/937/2002634937L.jpg?timestamp=20220520102416\",\n            \"//qa-image.shop.example/goods_images/20/937/2002634937L1.jpg?timestamp=20220520102416\",\n            \"//qa-image.shop.example/goods_images/20/937/2002634937L2.jpg?timestamp=20220520102416\"\n          ],\n          \"salePrice\": 75000,\n          \"custSalePrice\": 55200,\n          \"isSamenessPrice\": true,\n          \"hpSalePrice\": 75000,\n          \"discountRate\": 26,\n          \"itemTypeCode\": \"00010101\",\n          \"repBrandCd\": \"00004752\",\n          \"repBrandNm\": \"샘플패션\",\n          \"repBrandLink\": \"https://qa-display.shop.example/m/brand/00004752\"\n        },\n        \"basicFlagList\": [\n          {\n            \"flagKey\": \"TV\",\n            \"flagValue\": \"\ubc29\uc1a1\uc0c1\ud488\"\n          },\n          {\n            \"flagKey\": \"FREE_DELIVERY\",\n            \"flagValue\": \"\ubb34\ub8cc\ubc30\uc1a1\"\n          },\n          {\n            \"flagKey\": \"FREE_REFUND\",\n            \"flagValue\": \"\ubb34\ub8cc\ubc18\ud488\"\n          }\n        ],\n        \"benefitFlagList\": [\n          {\n            \"flagKey\": \"COUPON\",\n            \"flagValue\": \"\ucfe0\ud3f09,900\uc6d0\"\n          },\n          {\n            \"flagKey\": \"SP_COUPON\",\n            \"flagValue\": \"\uc1fc\ud50c\ucfe0\ud3f09,900\uc6d0\"\n          },\n          {\n            \"flagKey\": \"ADD_COUPON\",\n            \"flagValue\": \"\ucd94\uac00\ucfe0\ud3f05%\"\n          }\n        ],\n        \"imgTagUrl\": null,\n        \"moCodeInfo\": null,\n        \"h1ImgUrl\": \"//qa-image.shop.example/goods_images/93/618/93303618L2.jpg?timestamp=20220428144312\",\n        \"kbfList\": null,\n        \"itemReviewInfo\": {\n          \"count\": 0,\n          \"score\": 0.0\n        }\n      },\n      {\n        \"itemBaseInfo\": {\n          \"itemCd\": \"93303618\",\n          \"displayItemName\": \"[\ucd5c\ub300\ud61c\ud0dd\uac00 166,990\uc6d0+\ubc29\uc218 \ud30c\uc6b0\uce58] 샘플뷰티 \ucd08\uc74c\ud30c \ub525\ud074\ub808\uc9d5 \uc6cc\uc2dc\ud31d BCP2 \uc7a5\ubb38 \uc0c1\ud488\uba85\uc744 \ub9cc\ub4e4\uc5b4\ubcf4\uc7a5\",\n          \"oriWebDisplayItemName\": \"[\ucd5c\ub300\ud61c\ud0dd\uac00 166,990\uc6d0+\ubc29\uc218 \ud30c\uc6b0\uce58] 샘플뷰티 \ucd08\uc74c\ud30c \ub525\ud074\ub808\uc9d5 \uc6cc\uc2dc\ud31d BCP2\",\n          \"itemNm\": \"[\ucd5c\ub300\ud61c\ud0dd\uac00 166,990\uc6d0+\ubc29\uc218 \ud30c\uc6b0\uce58] 샘플뷰티 \ucd08\uc74c\ud30c \ub525\ud074\ub808\uc9d5 \uc6cc\uc2dc\ud31d BCP2 \uc7a5\ubb38 \uc0c1\ud488\uba85\uc744 \ub9cc\ub4e4\uc5b4\ubcf4\uc7a5\",\n          \"itemLink\": \"https://qa-item.shop.example/item/93303618?channelCode=30002002\",\n          \"saleClsType\": null,\n          \"chnCd\": 30002002,\n          \"harmGrade\": null,\n          \"isContactSnd\": false,\n          \"bdStrDtm\": \"2024-04-03T13:00:00\",\n          \"contact2ndTxtDispYn\": \"Y\",\n          \"restockAlarmYn\": \"N\",\n          \"imgUrlList\": [\n            \"//qa-image.shop.example/goods_images/93/618/93303618L.jpg?timestamp=20220428144312\",\n            \"//qa-image.shop.example/goods_images/93/618/93303618L1.jpg?timestamp=20220428144312\",\n            \"//qa-image.shop.example/goods_images/93/618/93303618L2.jpg?timestamp=20220428144312\"\n          ],\n          \"salePrice\": 189000,\n          \"custSalePrice\": 152290,\n          \"isSamenessPrice\": true,\n          \"hpSalePrice\": 199000,\n          \"discountRate\": 19,\n          \"itemTypeCode\": \"35021103\",\n          \"repBrandCd\": \"00001051\",\n          \"repBrandNm\": \"샘플전자\",\n          \"repBrandLink\": \"https://qa-display.shop.example/m/brand/00001051\"\n        },\n        \"basicFlagList\": [\n          {\n            \"flagKey\": \"TV\",\n            \"flagValue\": \"\ubc29\uc1a1\uc0c1\ud488\"\n          },\n          {\n            \"flagKey\": \"FREE_DELIVERY\",\n            \"flagValue\": \"\ubb34\ub8cc\ubc30\uc1a1\"\n          }\n        ],\n        \"benefitFlagList\": [\n          {\n            \"flagKey\": \"MILEAGE\",\n            \"flagValue\": \"\uc801\ub9bd1,000\uc6d0\"\n          },\n          {\n            \"flagKey\": \"COUPON\",\n            \"flagValue\": \"\ucfe0\ud3f010%\"\n          },\n          {\n            \"flagKey\": \"SP_COUPON\",\n            \"flagValue\": \"\uc1fc\ud50c\ucfe0\ud3f010%\"\n          },\n          {\n            \"flagKey\": \"ADD_COUPON\",\n            \"flagValue\": \"\ucd94\uac00\ucfe0\ud3f05%\"\n          },\n          {\n            \"flagKey\": \"FREE_INTEREST\",\n            \"flagValue\": \"\ubb34\uc774\uc7903\"\n          }\n        ],\n        \"imgTagUrl\": \"//qa-image.shop.example/public/confirm/assets/tag/module/2024/3/15/040cfa11c6398fd3ac596b2b6c788a46c7fb6fd2.png\",\n        \"moCodeInfo\": null,\n        \"h1ImgUrl\": \"//qa-image.shop.example/goods_images/93/618/93303618L2.jpg?timestamp=20220428144312\",\n        \"kbfList\": null,\n        \"itemReviewInfo\": {\n          \"count\": 14,\n          \"score\": 4.8\n        }\n      }\n    ]\n  }\n}"
    }

    /**
     * The steps keep this order because both the status and the DTO come from the single body
     * string read below.
     */
    override suspend fun getItemList(parameter : MSRT07AParam): ApiResponse<*> {
        val service: BaseService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(service, ApiService::class.java)
        // The client is built from the user agent, dataStore and the whole parameter, so whatever
        // it takes from them is set for each call.
        val apiService =
            serviceCreator.create(service.createOkHttpClient(parameter.userAgent, dataStore, parameter))
        val response =
            apiService.getMSRT07AItemList(parameter.queryMap)
        val apiRequestManager = ApiRequestManager()
        // Because toString runs on the result, a null from getResponseString becomes the text
        // "null". That text fails JSON parsing and ends in the fallback DTO.
        val responseStr = apiRequestManager.getResponseString(response.body()).toString()
        // The status is read from the same text, whether or not parseResponse succeeds.
        val parseApiStatus = apiRequestManager.parseApiStatus(responseStr)
        // The URL comes from the raw OkHttp request behind the response, so it includes the query
        // string built from queryMap.
        val apiData = parseResponse(responseStr, response.raw().request.url.toString())
        // The status is stored as its toString text, so a fallback DTO is still returned with
        // whatever code was read.
        return ApiResponse(data = apiData, code = parseApiStatus.toString())
    }
}
