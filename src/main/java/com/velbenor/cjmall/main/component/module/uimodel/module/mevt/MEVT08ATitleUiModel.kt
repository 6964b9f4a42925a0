/*
 * Module model that returns the MEVT08A title type code and uses the same MEVT08AContentUiModel
 * content as the loading model.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MEVT08ATitleUiModel : ModuleUiModel<MEVT08AContentUiModel>() {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A_TITLE.tpCd
    }
}
