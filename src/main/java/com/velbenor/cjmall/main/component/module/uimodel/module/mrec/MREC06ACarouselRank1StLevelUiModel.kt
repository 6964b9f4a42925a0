/*
 * Ranked first-level carousel model: isRank is on, the span size is 1, and it reports its own
 * module type code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MREC06ACarouselRank1StLevelUiModel : MREC06ACarousel1StLevelUiModel() {

    override var isRank: Boolean = true

    override var spanSize: Int = 1

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC06A_CAROUSEL_RANK_1ST_LEVEL.tpCd
    }
}
