package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * MREC05A 모듈 캐러셀 1단 모듈 uimodel
 * @see ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_1ST_LEVEL
 */
internal class MREC05ACarousel1StLevelUiModel : BaseMREC05AContentUiModel() {

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_1ST_LEVEL.tpCd
}
