package com.velbenor.cjmall.data.tab.component.home.datasource

import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * The repository turns the returned CommonResponse into a result.
 */
interface LocalMlcPipDataRemoteDataSource {
    suspend fun getLocalMlcPipData(parameter: RequiredParameter): CommonResponse
}
