/*
 * Fetches the PurpleDot following list and turns the raw HTTP response into an ApiResponse of
 * account strings. Each call builds a fresh ApiService from DisplayHostApiService, with a client
 * set up from the caller's user agent and the dataStore. The call's body becomes a string that
 * feeds two steps: the API status parse and parseResponse. The status and the list go into a first
 * ApiResponse. That response is swapped for a CommonResponse failure when isRequestSuccess rejects
 * the codes or no list came back.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class PPDFollowingListRemoteDataSourceImpl(
    val dataStore: DataStore
) : PPDFollowingListRemoteDataSource {

    override suspend fun getPurpleDotFollowingList(parameter: RequiredParameter): ApiResponse<Set<String>> {

        val service = DisplayHostApiService()
        val serviceCreator = ServiceCreator(service, ApiService::class.java)
        val apiService: ApiService =
            serviceCreator.create(service.createOkHttpClient(parameter.userAgent, dataStore))

        val response = apiService.getPurpleDotFollowingList()

        val apiRequestManager = ApiRequestManager()
        val resultString = apiRequestManager.getResponseString(response.body()).toString()
        var apiStatusCode = apiRequestManager.parseApiStatus(resultString)
        var followingList: Set<String>? = parseResponse(resultString)

        var result: ApiResponse<Set<String>> = ApiResponse(
            code = apiStatusCode.toString(),
            data = followingList
        )

        // The null check runs even when isRequestSuccess passes, so a successful status with an
        // unreadable body still becomes a failure.
        if (!apiRequestManager.isRequestSuccess(response.code(), apiStatusCode) || followingList == null) {
            // a missing list is reported as an empty response, even when the request itself failed
            result = if (followingList == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                // Reached only when a list was parsed but the codes were rejected, so the HTTP
                // code and message replace the API status.
                CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
            }
        }
        return result
    }

    /**
     * Any exception while parsing, including a body that is not a JSON object, is caught and gives
     * null. A missing result object or followAcctList array also gives null, while an empty array
     * gives an empty set.
     */
    private fun parseResponse(responseString: String): Set<String>? {
        return try {
            val jsonResponse = JSONObject(responseString)
            val followingListJsonArray = jsonResponse.optJSONObject("result")?.optJSONArray("followAcctList")

            if (followingListJsonArray == null) {
                null
            } else {
                // A LinkedHashSet keeps the array's order and drops repeats, e.g. ["a","b","a"]
                // becomes {a, b}.
                val resultSet = LinkedHashSet<String>()

                for (i in 0 until followingListJsonArray.length()) {
                    val item = followingListJsonArray.getString(i)
                    resultSet.add(item)
                }
                resultSet

            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
