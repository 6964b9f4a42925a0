/*
 * Contract for fetching the saved bookmark list as a JSON array wrapped in ApiResponse.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import org.json.JSONArray
import network.ApiResponse

interface PPDBookmarkListRemoteDataSource {
    suspend fun getPurpleDotBookmarkList(parameter: RequiredParameter): ApiResponse<JSONArray>
}
