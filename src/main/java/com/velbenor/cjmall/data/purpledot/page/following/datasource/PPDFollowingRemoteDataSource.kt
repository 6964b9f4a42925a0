/*
 * Declares the suspend call that fetches the following list as an ApiResponse with an untyped
 * payload.
 */
package com.velbenor.cjmall.data.purpledot.page.following.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import network.ApiResponse

interface PPDFollowingRemoteDataSource {
    suspend fun getFollowingList(parameter: RequiredParameter): ApiResponse<*>
}
