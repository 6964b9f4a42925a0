/*
 * Contract for fetching a server timestamp as a loosely typed ApiResponse.
 */
package com.velbenor.cjmall.data.common.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import network.ApiResponse

interface TimeStampRemoteDataSource {
    suspend fun getTimeStamp(
        parameter: RequiredParameter
    ): ApiResponse<*>
}
