/*
 * Declares a suspending list query that accepts any RequiredParameter and yields an untyped
 * ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.manager.following.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import result.ApiResult

interface PPDFollowingListRepository {

    suspend fun getPurpleDotFollowingList(
        parameter: RequiredParameter
    ) : ApiResult<Any?>

}
