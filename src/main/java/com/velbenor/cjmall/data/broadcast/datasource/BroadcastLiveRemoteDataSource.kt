/*
 * Declares the one suspend call that fetches live broadcast items for a parameter set and returns
 * them wrapped in an ApiResponse.
 */
package com.velbenor.cjmall.data.broadcast.datasource

import com.velbenor.cjmall.data.broadcast.dto.BroadcastLiveDto
import com.velbenor.cjmall.domain.broadcast.param.BroadcastLiveParameter
import network.ApiResponse

/**
 * 방송정보 Remote DataSource 인터페이스
 */
interface BroadcastLiveRemoteDataSource {
    suspend fun getBroadcastLiveItems(parameter: BroadcastLiveParameter): ApiResponse<BroadcastLiveDto>
}
