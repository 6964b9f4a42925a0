/*
 * Defines the suspend contract for fetching TV VOD player data as an ApiResponse whose payload
 * type is left open.
 */
package com.velbenor.cjmall.data.purpledot.page.tv.datasource

import com.velbenor.cjmall.domain.purpledot.page.tv.param.PPDTvVodPlayerParam

import network.ApiResponse

interface PPDTvVodPlayerRemoteDataSource {
    suspend fun getTvPlayer(parameter: PPDTvVodPlayerParam): ApiResponse<*>
}
