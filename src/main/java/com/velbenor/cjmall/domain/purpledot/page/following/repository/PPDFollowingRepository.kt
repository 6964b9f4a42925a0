/*
 * Declares a suspending following-list fetch that takes any RequiredParameter and returns a
 * star-typed ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import result.ApiResult

interface PPDFollowingRepository {
    suspend fun getFollowingList(parameter: RequiredParameter): ApiResult<*>
}
