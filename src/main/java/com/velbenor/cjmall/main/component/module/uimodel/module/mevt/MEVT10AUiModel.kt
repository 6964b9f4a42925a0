/*
 * Binds the MEVT10A module type code to a module model whose content items are
 * MEVT10AContentUiModel entries.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MEVT10AUiModel : ModuleUiModel<MEVT10AContentUiModel>() {

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT10A.tpCd
}
