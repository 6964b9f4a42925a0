/*
 * Hands back a detail, promotion and clip-list triple unchanged, so it can serve as a suspend
 * combining step.
 */
package com.velbenor.cjmall.mlc.presentation.fragment

import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipInfo

/**
 * The same Triple instance is returned, not a copy, so callers share its clip list.
 */
internal class ClipCombinationSelector {
    /**
     * 전달받은 조합을 그대로 반환 (index 는 사용하지 않음)
     */
    suspend operator fun invoke(
        combination: Triple<MLCDetailModel?, PromotionInfoEntity?, ArrayList<MLCShowHostClipInfo>>,
        index: Int
    ): Triple<MLCDetailModel?, PromotionInfoEntity?, ArrayList<MLCShowHostClipInfo>> = combination
}
