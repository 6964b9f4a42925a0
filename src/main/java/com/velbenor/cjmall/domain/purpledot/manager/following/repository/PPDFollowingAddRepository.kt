/*
 * Declares a suspending add operation taking an update parameter and returning an untyped
 * ApiResult payload.
 */
package com.velbenor.cjmall.domain.purpledot.manager.following.repository

import com.velbenor.cjmall.domain.purpledot.manager.following.param.PPDFollowingUpdateParam
import result.ApiResult

interface PPDFollowingAddRepository {

    suspend fun addPurpleDotFollowing(
        parameter: PPDFollowingUpdateParam
    ) : ApiResult<Any?>
}
