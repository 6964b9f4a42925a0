package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * MREC05A 모듈 세로형 랭킹 리스트 좌 모듈 uimodel
 * @see ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_LEFT
 */
internal class MREC05AVerticalRankListLeftUiModel : BaseMREC05AContentUiModel() {

    /**
     * Only the type code differs from the non-rank left list model.
     */
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_LEFT.tpCd
}
