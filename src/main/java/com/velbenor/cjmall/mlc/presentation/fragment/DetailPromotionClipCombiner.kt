/*
 * Extends a detail-and-promotion pair with a clip list, giving a triple for the next suspend
 * combining step.
 */
package com.velbenor.cjmall.mlc.presentation.fragment

import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipInfo

internal class DetailPromotionClipCombiner {
    /**
     * 전달받은 Pair 에 클립 목록을 더해 새로운 Triple 객체를 반환한다.
     */
    suspend operator fun invoke(
        threeSourceResultModel: Pair<MLCDetailModel?, PromotionInfoEntity?>,
        clipResult: ArrayList<MLCShowHostClipInfo>
    ): Triple<MLCDetailModel?, PromotionInfoEntity?, ArrayList<MLCShowHostClipInfo>> {
        // Either element may be null, and nulls are carried into the triple unchanged.
        val detailModel = threeSourceResultModel.first
        val promotionModel = threeSourceResultModel.second

        // The clip list goes in by reference, so later changes to it show in the triple.
        return Triple(detailModel, promotionModel, clipResult)
    }
}
