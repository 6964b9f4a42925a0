/*
 * Declares the remote source that saves one following change and returns the server's result
 * string.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.datasource

import com.velbenor.cjmall.domain.purpledot.manager.following.param.PPDFollowingSaveParam
import network.ApiResponse

interface PPDFollowingSaveRemoteDataSource {
    suspend fun addPurpleDotFollowing(parameter: PPDFollowingSaveParam): ApiResponse<String>
}
