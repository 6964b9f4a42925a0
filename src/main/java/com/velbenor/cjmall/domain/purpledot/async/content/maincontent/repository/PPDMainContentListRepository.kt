/*
 * Declares a suspending fetch of the main content list that yields an ApiResult whose value type
 * is not fixed.
 */
package com.velbenor.cjmall.domain.purpledot.async.content.maincontent.repository

import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.param.PPDMainContentListParam

import result.ApiResult

interface PPDMainContentListRepository {
    suspend fun getMainContent(parameter: PPDMainContentListParam): ApiResult<*>
}
