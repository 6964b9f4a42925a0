/*
 * Title module whose items are MVOD10A title contents; it reports the MVOD10A title module type
 * code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mvod

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MVOD10TitleUiModel: ModuleUiModel<MVOD10ATitleContentUiModel>() {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD10A_TITLE.tpCd
    }
}
