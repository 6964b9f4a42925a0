/*
 * Declares a suspending removal operation that takes the same update parameter type as the add
 * repository.
 */
package com.velbenor.cjmall.domain.purpledot.manager.following.repository

import com.velbenor.cjmall.domain.purpledot.manager.following.param.PPDFollowingUpdateParam
import result.ApiResult

interface PPDFollowingRemoveRepository {

    suspend fun removePurpleDotFollowing(
        parameter: PPDFollowingUpdateParam
    ) : ApiResult<Any?>
}
