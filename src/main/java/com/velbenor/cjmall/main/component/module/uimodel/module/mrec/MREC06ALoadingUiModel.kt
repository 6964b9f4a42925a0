/*
 * Module that wraps loading placeholder content items and reports the MREC06A loading module type
 * code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MREC06ALoadingUiModel : ModuleUiModel<MREC06ALoadingContentUiModel>() {

    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MREC06A_LOADING.tpCd
    }
}
