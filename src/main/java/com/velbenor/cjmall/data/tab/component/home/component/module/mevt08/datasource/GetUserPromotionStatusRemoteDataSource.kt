/*
 * Declares one suspending call that turns a promotion-status parameter into an untyped
 * ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.GetUserPromotionStatusParameter
import network.ApiResponse

/**
 * 유저 프로모션 참여 여부 조회 RemoteDataSource
 */
interface GetUserPromotionStatusRemoteDataSource {
    /**
     * The star projection leaves callers to cast the payload.
     */
    suspend fun getUserPromotionInfo(parameter: GetUserPromotionStatusParameter): ApiResponse<*>
}
