package com.velbenor.cjmall.mlc.presentation.fragment

import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel

/**
 * 상세 모델과 프로모션 정보를 받아 하나의 Pair 객체로 묶어 반환
 */
internal class DetailPromotionPairer {
    /**
     * Nulls are kept as given, so the caller must handle a missing detail or promotion.
     */
    suspend operator fun invoke(
        detailModel: MLCDetailModel?,
        promotionInfoEntity: PromotionInfoEntity?
    ): Pair<MLCDetailModel?, PromotionInfoEntity?> = Pair(detailModel, promotionInfoEntity)
}
