package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 *  MREC06 - 영역 컨텐츠 NEW - MREC 손가락 법 비디오 상품 랭킹 UiModel
 */
class MREC06AVerticalRankListLeftVideoUiModel: BaseMREC06AContentUiModel() {

    /**
     * Same ranking flag as the plain left list; only the video type code differs.
     */
    override var isRank = true

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT_VIDEO.tpCd
}
