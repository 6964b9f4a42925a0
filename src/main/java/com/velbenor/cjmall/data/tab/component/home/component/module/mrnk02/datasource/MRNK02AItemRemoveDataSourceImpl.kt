/*
 * Fetches the MRNK02A ranking list over HTTP and turns the body's "result" object into a ranking
 * entity. Each call builds a fresh HTTP client and API service from the request's user agent and
 * the data store. It then sends the parameter fields as call arguments, reads the body as text,
 * takes a status code from that text and parses the entity from it. A missing, unparseable or
 * empty result becomes a RESPONSE_EMPTY failure response; otherwise the status code and entity are
 * returned together.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.entitiy.MRNK02ARankListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.model.MRNK02AItemParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class MRNK02AItemRemoveDataSourceImpl(val dataStore: DataStore) :
    MRNK02AItemListRemoteDataSource {

    override suspend fun getMRNK02AItemList(parameter: MRNK02AItemParam): ApiResponse<*> {

        val service = DisplayHostApiService()
        val serviceCreator = ServiceCreator(service, ApiService::class.java)
        // The data store is only used here, when the per-call client is built.
        val client = service.createOkHttpClient(parameter.userAgent, dataStore)
        val apiService = serviceCreator.create(client)
        val rankCategoryId = parameter.ctgId
        val isEmp = parameter.isEmp
        val employeeDiscountRate = parameter.employeeDiscountRate
        val rankTpCd = parameter.rankTpCd
        val size = parameter.size
        val pmType = parameter.pmType
        // This is null when the parameter has no module base info, and the null is still passed on
        // to the call.
        val dispHomeTabId = parameter.moduleBaseInfoEntity?.dispHomeTabId

        val response = apiService.getMRNK02AItemList(
            rankCategoryId,
            isEmp,
            employeeDiscountRate,
            rankTpCd,
            size,
            pmType,
            dispHomeTabId
        )

        val manager = ApiRequestManager()

        // The same body text feeds both the status lookup and the entity parse, so both read one
        // string.
        val errorBody = manager.getResponseString(response.body()).toString()
        val errorCode = manager.parseApiStatus(errorBody)
        val data = parseMRNK02AResponse(errorBody)


        // A null entity is reported as RESPONSE_EMPTY, and the parsed status code is dropped in
        // that case.
        return  if(data == null) {
            CommonResponse.createFailHttpNetwork(
                ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                ApiServiceErrorType.RESPONSE_EMPTY.toString()
            )
        } else {
            ApiResponse(
                code = errorCode.toString(),
                data = data
            )
        }
    }

    /**
     * JSON을 entity로 변환
     */
    private fun parseMRNK02AResponse(resultString: String): MRNK02ARankListEntity? {
        var result: JSONObject? = null
        try {
            val entitiy = JSONObject(resultString)
            // Text that is not a JSON object, or a "result" that is absent or not an object, maps
            // to null.
            result = entitiy.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }

        // An object with no keys, such as {"result":{}}, has length 0 and yields null, just like a
        // missing result, so the caller reports RESPONSE_EMPTY instead of getting an entity with
        // no fields set.
        return if (result != null && result.length() != 0) {
            return Gson().fromJson(
                result.toString(), object : TypeToken<MRNK02ARankListEntity?>() {}.type
            )
        } else {
            null
        }
    }

}
