package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

/**
 * MEVT09A 로딩 모듈
 */
class MEVT09ALoadingUiModel : ModuleUiModel<MEVT09AContentUiModel>() {

    // 모듈 타입: 로딩 전용 타입 (MEVT09A_LOADING)
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT09A_LOADING.tpCd

}
