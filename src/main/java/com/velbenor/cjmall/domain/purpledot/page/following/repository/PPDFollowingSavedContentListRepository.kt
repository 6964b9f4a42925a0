package com.velbenor.cjmall.domain.purpledot.page.following.repository

import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingSavedContentListParam

import result.ApiResult

/**
 * Domain layer - 팔로잉 좋아요 저장상품 정보를 제공하는 Repository Interface
 */
interface PPDFollowingSavedContentListRepository {
    /**
     * params, employeeDiscountRate and sequenceInfo may be null, so implementations must handle
     * that.
     */
    suspend fun getFollowingSavedContentList(parameter: PPDFollowingSavedContentListParam): ApiResult<*>
}
