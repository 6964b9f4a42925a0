/*
 * Declares the suspend call that fetches the following-recommendation list as an ApiResponse with
 * an untyped payload.
 */
package com.velbenor.cjmall.data.purpledot.page.following.datasource

import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingRecommendListParam
import network.ApiResponse

interface PPDFollowingRecommendListRemoteDataSource {
    suspend fun getRecommendList(parameter: PPDFollowingRecommendListParam): ApiResponse<*>
}
