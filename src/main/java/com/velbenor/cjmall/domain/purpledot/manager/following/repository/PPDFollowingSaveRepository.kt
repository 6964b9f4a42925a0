/*
 * Declares a suspending save that reuses the add repository's method name but takes a save
 * parameter.
 */
package com.velbenor.cjmall.domain.purpledot.manager.following.repository

import com.velbenor.cjmall.domain.purpledot.manager.following.param.PPDFollowingSaveParam
import result.ApiResult

interface PPDFollowingSaveRepository {

    suspend fun addPurpleDotFollowing(
        parameter: PPDFollowingSaveParam
    ) : ApiResult<Any?>
}
