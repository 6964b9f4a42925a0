/*
 * Title module model holding MRNK11ATitleContentUiModel items; getModuleType returns the MRNK11A
 * title type code that identifies this module.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

/**
 * MRNK11A 타이틀 모듈 UI 모델
 */
class MRNK11TitleUiModel : ModuleUiModel<MRNK11ATitleContentUiModel>() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK11A_TITLE.tpCd
    }
}
