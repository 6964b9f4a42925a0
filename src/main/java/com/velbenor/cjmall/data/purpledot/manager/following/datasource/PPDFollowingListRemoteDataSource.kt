/*
 * Declares the remote source for fetching the PurpleDot following list as a set of account
 * strings.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import network.ApiResponse

interface PPDFollowingListRemoteDataSource {
    suspend fun getPurpleDotFollowingList(parameter: RequiredParameter): ApiResponse<Set<String>>
}
