package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 *  MREC06 - 영역 컨텐츠 NEW - MREC 손가락 법 상품 랭킹 UiModel
 */
class MREC06AVerticalRankListLeftUiModel: BaseMREC06AContentUiModel() {

    /**
     * Ranking is always on for this left-side product list. The type code below is what tells it
     * apart from the other vertical rank lists.
     */
    override var isRank = true

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT.tpCd
}
