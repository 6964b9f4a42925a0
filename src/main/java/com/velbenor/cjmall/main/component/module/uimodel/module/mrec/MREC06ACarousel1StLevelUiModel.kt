/*
 * Gives the MREC06A first-level carousel model its module type code, with ranking turned off and a
 * span size of one. Being open, subclasses may override these values.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * MREC06A 모듈 캐러셀 1단 모듈 uimodel
 * @see ModuleTypeConstants.MODULE_TYPE_MREC06A_CAROUSEL_1ST_LEVEL
 */
open class MREC06ACarousel1StLevelUiModel : BaseMREC06AContentUiModel() {

    override var isRank: Boolean = false
    override var spanSize: Int = 1

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC06A_CAROUSEL_1ST_LEVEL.tpCd


}
