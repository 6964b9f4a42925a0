/*
 * Declares a suspending source that turns a PPDFollowingRecommendListParam into an ApiResult whose
 * payload type is left open.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.repository

import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingRecommendListParam

import result.ApiResult

interface PPDFollowingRecommendListRepository {
    suspend fun getFollowingRecommendList(parameter: PPDFollowingRecommendListParam): ApiResult<*>
}
