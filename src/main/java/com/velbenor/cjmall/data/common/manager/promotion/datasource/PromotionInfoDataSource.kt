package com.velbenor.cjmall.data.common.manager.promotion.datasource

import com.velbenor.cjmall.domain.manager.promotion.param.PromotionInfoParam
import network.ApiResponse

/**
 * 프로모션 정보 DataSource 인터페이스
 *
 */
interface PromotionInfoDataSource {

    /**
     * 프로모션 정보 조회 메소드
     *
     * @param parameter
     */
    suspend fun getPromotionInfo(parameter: PromotionInfoParam): ApiResponse<*>
}
