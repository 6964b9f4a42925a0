/*
 * Declares the three player content-list fetches (recommended, per-account and saved), each taking
 * a nullable PPDPlayerListParam and returning an ApiResponse that wraps one PPDPlayerPagingEntity
 * page.
 */
package com.velbenor.cjmall.data.purpledot.page.player.datasource

import com.velbenor.cjmall.domain.purpledot.page.player.entity.PPDPlayerPagingEntity
import com.velbenor.cjmall.domain.purpledot.page.player.param.PPDPlayerListParam
import network.ApiResponse

interface PPDPlayerRemoteDataSource {

    suspend fun getPlayerRecommendContentList(parameter: PPDPlayerListParam?): ApiResponse<PPDPlayerPagingEntity>

    suspend fun getPlayerAccountContentList(parameter: PPDPlayerListParam?): ApiResponse<PPDPlayerPagingEntity>

    suspend fun getPlayerSavedContentList(parameter: PPDPlayerListParam?): ApiResponse<PPDPlayerPagingEntity>

}
