/*
 * Declares one suspending call that turns an MEVT08 parameter into an untyped ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import network.ApiResponse

/**
 * MEVT08 관련 RemoteDataSource
 */
interface MEVT08RemoteDataSource {
    /**
     * The payload type is left for callers to cast.
     */
    suspend fun getPromotionInfo(parameter: MEVT08Parameter): ApiResponse<*>
}
