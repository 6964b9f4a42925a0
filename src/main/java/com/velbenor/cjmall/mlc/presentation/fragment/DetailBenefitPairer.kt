package com.velbenor.cjmall.mlc.presentation.fragment

import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel

/**
 * 상세 모델과 혜택 정보를 받아 하나의 Pair 객체로 묶어 반환
 */
internal class DetailBenefitPairer {
    /**
     * Either value may be null; both pass through unchanged, without checks.
     */
    suspend operator fun invoke(
        detailModel: MLCDetailModel?,
        benefitInfo: MLCBenefitModel.BenefitInfo?
    ): Pair<MLCDetailModel?, MLCBenefitModel.BenefitInfo?> = Pair(detailModel, benefitInfo)
}
