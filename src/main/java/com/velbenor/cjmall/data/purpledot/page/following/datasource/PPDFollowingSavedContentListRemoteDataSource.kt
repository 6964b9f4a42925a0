/*
 * Declares the suspend call that fetches saved content for the following page as an ApiResponse
 * with an untyped payload.
 */
package com.velbenor.cjmall.data.purpledot.page.following.datasource

import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingSavedContentListParam
import network.ApiResponse

interface PPDFollowingSavedContentListRemoteDataSource {
    suspend fun getSavedContentList(parameter: PPDFollowingSavedContentListParam): ApiResponse<*>
}
