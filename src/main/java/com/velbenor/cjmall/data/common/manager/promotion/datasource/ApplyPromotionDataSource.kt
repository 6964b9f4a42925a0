package com.velbenor.cjmall.data.common.manager.promotion.datasource

import com.velbenor.cjmall.domain.manager.promotion.param.ApplyPromotionParam
import network.ApiResponse

/**
 * 프로모션 적용 DataSource 인터페이스
 *
 */
interface ApplyPromotionDataSource {

    /**
     * 프로모션 적용 메소드
     *
     * @param parameter
     */
    suspend fun applyPromotion(parameter: ApplyPromotionParam): ApiResponse<*>
}
