/*
 * Loads the home tab's module list and returns it as a HomeModuleListDto inside an ApiResponse,
 * either from a JSON string carried in the parameter or from the display-host API.
 * getHomeModuleListItems returns early when cacheJson is non-empty. Otherwise it builds an
 * ApiService through ServiceCreator, using an OkHttp client made from the user agent and the
 * DataStore, and calls the endpoint. It then reads the body as text, stores that text in
 * ResponseCache under the tab menu id, and parses it. Both paths share the companion
 * parseModuleResponse, so a cached string must have the same "result"/"moduleList" shape as a live
 * reply. When parsing fails, the method returns a CommonResponse failure instead of throwing.
 */
package com.velbenor.cjmall.data.tab.component.home.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.dto.HomeModuleListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ModuleListParameter
import app.date.AppUtils
import com.velbenor.cjmall.data.cache.ResponseCache
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

/**
 * 홈모듈목록 API에 대한 DataSource
 */
class HomeModuleListRemoteDataSourceImpl(val dataStore: DataStore) : HomeModuleListRemoteDataSource {

    /**
     * Sample payload in the shape parseModuleResponse reads: a result object with hmtabMenuId,
     * hmtabNm and a moduleList of two modules, each holding moduleBaseInfo and contentList. It has
     * no bucket key, so parsing it would leave bucket as "".
     */
    val dumpy = """{
  "result": {
    "hmtabMenuId": "H00005",
    "hmtabNm": "NEW 홈",
    "moduleList": [
{
                "moduleBaseInfo": {
                    "modulId": 2676,
                    "modulNm": "테스트",
                    "repModulTpCd": "MREC06",
                    "modulTpCd": "MREC06A",
                    "dpStrDtm": "2025-03-12T00:00:00",
                    "dpEndDtm": "2025-03-31T23:59:59",
                    "dpSeq": 0,
                    "titUseYn": "Y",
                    "titTpCd": "T",
                    "titImgUrl": null,
                    "titImgWdhVal": null,
                    "titImgHgtVal": null,
                    "titMainCnts": "MREC06",
                    "titSubCnts": "테스",
                    "titLinkTpCd": null,
                    "titLinkTextCnts": null,
                    "titLinkVal": null,
                    "titLinkUrl": null,
                    "titLinkMatrNm": null,
                    "pcTitImgUrl": null,
                    "pcTitImgWdhVal": null,
                    "pcTitImgHgtVal": null,
                    "autoPlayngYn": "Y",
                    "marginBottom": null,
                    "flagImgUrl": null,
                    "iosMinVer": null,
                    "iosMaxVer": null,
                    "androidMinVer": null,
                    "androidMaxVer": null,
                    "bnrBgColorCd": null,
                    "contentSideSpacing": null,
                    "swpAutoMotionYn": "null",
                    "textSortGbCd": null,
                    "contsDispTpCd": null,
                    "themeColorCd": "null",
                    "bgTpCd": "null",
                    "bgImgUrl": null,
                    "bgImgWdhVal": null,
                    "bgImgHgtVal": null,
                    "bgColorCd": null,
                    "swpDispYn": null,
                    "swpContsWdhSize": null
                },
                "contentList": [ 
                    {
                        "contsId": 5197,
                        "contsNm": "TEST",
                        "dpStrDtm": "2025-03-12T00:00:00",
                        "dpEndDtm": "2025-03-31T23:59:59",
                        "dpSeq": 1,
                        "adMarkYn": null,
                        "recomTpCd": "MAIN01", 
                        "srttbUseYn": "Y",
                        "srttbTpCd": "T", 
                        "tnailDispTpCd": "CAR01", 
                        "rankUseYn": "Y"
                    }
                ]
            },       {
        "moduleBaseInfo": {
          "modulId": 2676,
          "modulNm": "테스트",
          "repModulTpCd": "MREC05",
          "modulTpCd": "MREC05A",
          "dpStrDtm": "2025-03-12T00:00:00",
          "dpEndDtm": "2025-03-31T23:59:59",
          "dpSeq": 0,
          "titUseYn": "Y",
          "titTpCd": "T",
          "titImgUrl": null,
          "titImgWdhVal": null,
          "titImgHgtVal": null,
          "titMainCnts": "MREC05",
          "titSubCnts": "테스트",
          "titLinkTpCd": null,
          "titLinkTextCnts": null,
          "titLinkVal": null,
          "titLinkUrl": null,
          "titLinkMatrNm": null,
          "pcTitImgUrl": null,
          "pcTitImgWdhVal": null,
          "pcTitImgHgtVal": null,
          "autoPlayngYn": null,
          "marginBottom": null,
          "flagImgUrl": null,
          "iosMinVer": null,
          "iosMaxVer": null,
          "androidMinVer": null,
          "androidMaxVer": null,
          "bnrBgColorCd": null,
          "contentSideSpacing": null,
          "swpAutoMotionYn": null,
          "textSortGbCd": null,
          "contsDispTpCd": null,
          "themeColorCd": null,
          "bgTpCd": null,
          "bgImgUrl": null,
          "bgImgWdhVal": null,
          "bgImgHgtVal": null,
          "bgColorCd": null,
          "swpDispYn": null,
          "swpContsWdhSize": null
        },
        "contentList": [
          {
            "contsId": 5197,
            "contsNm": "TEST",
            "dpStrDtm": "2025-03-12T00:00:00",
            "dpEndDtm": "2025-03-31T23:59:59",
            "dpSeq": 1,
            "adMarkYn": null,
            "recomTpCd": "MAIN01",
            "srttbUseYn": "Y",
            "srttbTpCd": "T",
            "tnailDispTpCd": "CAR02",
            "rankUseYn": "Y"
          }
        ]
      }
    ]
  }
}"""

    /**
     * 홈모듈목록 API 호출
     */
    override suspend fun getHomeModuleListItems(parameter: ModuleListParameter): ApiResponse<HomeModuleListDto?> {
        val service = DisplayHostApiService()
        // An empty cacheJson is turned into null here, so "" goes to the network path instead of
        // being parsed.
        val cachedJson = if (!parameter.cacheJson.isNullOrEmpty()) parameter.cacheJson else null

        if (!cachedJson.isNullOrEmpty()) {
            // On the cached path the dto keeps date = 0L, because no response time exists, and
            // ResponseCache is not written again.
            val cachedDto = parseModuleResponse(cachedJson)
            return if (cachedDto != null) {
                ApiResponse(
                    code = "200",
                    data = cachedDto
                )
            } else {
                // When the cached string cannot be parsed, the method returns RESPONSE_EMPTY right
                // away and never falls back to the network.
                CommonResponse.createFailHttpNetwork(ApiServiceErrorType.RESPONSE_EMPTY.code.toString(), ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }

        // The same DisplayHostApiService instance is both the creator's base and the factory for
        // the OkHttp client, which takes the user agent and the DataStore.
        val apiService = ServiceCreator(service, ApiService::class.java)
            .create(service.createOkHttpClient(parameter.userAgent, dataStore))

        val response = apiService.getHomeModuleListItems(
            hmtabMenuId = parameter.hmtabMenuId,
            pmType = parameter.pmType,
            preview = parameter.preview,
            searchDay = parameter.searchDay,
            isEmployee = parameter.isEmployee,
            employeeDiscountRate = parameter.employeeDiscountRate,
            bucket = parameter.bucket
        )
        val apiRequestManager = ApiRequestManager()

        // If getResponseString yields null, Kotlin's toString turns it into the text "null".
        // JSONObject cannot parse that text, so the call ends in RESPONSE_EMPTY below.
        val responseString = apiRequestManager.getResponseString(response.body()).toString()

        // apiStatus comes from the body's own status field, not from the HTTP status code. It
        // becomes the code of a successful ApiResponse.
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        // The body is saved before the status check and before parsing, so an error or unparseable
        // body also replaces the cache entry for this hmtabMenuId.
        ResponseCache.save(parameter.hmtabMenuId, responseString)
        val homeModuleListDto = parseModuleResponse(responseString)

        val datetime = AppUtils.getResponseTime(response)
        // The response time is stamped only when parsing succeeded. The safe call skips it on a
        // null dto.
        homeModuleListDto?.date = datetime

        var apiResponse: ApiResponse<HomeModuleListDto?> = ApiResponse(
            code = apiStatus.toString(),
            data = homeModuleListDto
        )
        // The result counts as a failure when isRequestSuccess rejects the HTTP code and status
        // pair, or when the body did not parse.
        if (!apiRequestManager.isRequestSuccess(
                response.code(),
                apiStatus
            ) || homeModuleListDto == null
        ) {
            // A null dto wins over a bad HTTP status. For example, a 500 reply with an unparseable
            // body reports RESPONSE_EMPTY, not 500.
            if (homeModuleListDto == null) {
                apiResponse = CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )

            } else {
                // A parsed body with a rejected status reports the HTTP code and message. The dto
                // that was parsed is discarded.
                apiResponse = CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
            }
        }

        return apiResponse
    }

    companion object {
        private val TAG: String = HomeModuleListRemoteDataSourceImpl::class.java.getSimpleName()

        /**
         * Needs a "result" object that contains a "moduleList" array. Invalid JSON or either key
         * missing sends control to the outer catch, which returns null. For example, {"result":{}}
         * gives null, while {"result":{"moduleList":[]}} gives a dto with empty strings and an
         * empty array. The modules stay a raw JSONArray, and date is left at 0L for the caller to
         * set.
         */
        fun parseModuleResponse(response: String): HomeModuleListDto? {
            try {
                val jsonObject: JSONObject = JSONObject(response)
                val result = jsonObject.getJSONObject("result")
                val modules = result.getJSONArray("moduleList")

                var hmtabMenuId = ""
                var hmtabNm = ""
                var bucket = ""

                // Each optional field is read in its own try, so a missing hmtabMenuId, hmtabNm or
                // bucket leaves only that field as "" and the rest are still read.
                try {
                    hmtabMenuId = result.getString("hmtabMenuId")
                } catch (_: Exception) {
                }

                try {
                    hmtabNm = result.getString("hmtabNm")
                } catch (_: Exception) {
                }

                try {
                    bucket = result.getString("bucket")
                } catch (_: Exception) {
                }

                return HomeModuleListDto(
                    bucket = bucket,
                    hmtabMenuId = hmtabMenuId,
                    hmtabNm = hmtabNm,
                    moduleList = modules,
                    date = 0L
                )
            } catch (e: Exception) {
            }

            return null

        }
    }
}
