package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 *  MREC06 - 영역 컨텐츠 NEW - MREC 손가락 법 상품 랭킹 UiModel
 */
class MREC06AVerticalRankListRightUiModel: BaseMREC06AContentUiModel() {

    /**
     * Ranking is always on. Only the right-side type code sets this apart from the left list.
     */
    override var isRank = true

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_RIGHT.tpCd
}
