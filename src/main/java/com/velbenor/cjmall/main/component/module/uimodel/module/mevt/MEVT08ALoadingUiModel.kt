/*
 * Module model that returns the MEVT08A loading type code and takes MEVT08AContentUiModel items as
 * its content.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MEVT08ALoadingUiModel : ModuleUiModel<MEVT08AContentUiModel>() {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A_LOADING.tpCd
    }
}
