/*
 * Ties MCOM05A brand entries to this module as its content type and returns the MCOM05A type code
 * from ModuleTypeConstants.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mcom

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MCOM05AUiModel : ModuleUiModel<MCOM05AContentUiModel>() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MCOM05A.tpCd
    }
}
