/*
 * Reuses the MEVT08A async content and selectedPosition but returns the MEVT08A content type code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MEVT08ItemListUiModel : MEVT08AAsyncUiModel() {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A_CONTENT.tpCd
    }
}
