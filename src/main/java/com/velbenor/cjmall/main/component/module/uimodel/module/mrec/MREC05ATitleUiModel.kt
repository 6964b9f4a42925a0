/*
 * Module model wrapping MRECTitleContentUiModel; its type is always the fixed MREC05A title code,
 * whatever the content holds.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MREC05ATitleUiModel: ModuleUiModel<MRECTitleContentUiModel>(){

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC05A_TITLE.getTpCd()
    }

}
