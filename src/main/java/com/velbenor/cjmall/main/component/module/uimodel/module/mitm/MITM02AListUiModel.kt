/*
 * Subclass of MITM02AUiModel that changes only getModuleType, reporting the MITM02A list type code
 * instead of the base code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mitm

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MITM02AListUiModel : MITM02AUiModel() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM02A_LIST.tpCd
    }
}
