/*
 * Module model wrapping MREC05ALoadingContentUiModel; getModuleType reads no state and always
 * returns the MREC05A loading type code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MREC05ALoadingUiModel : ModuleUiModel<MREC05ALoadingContentUiModel>() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC05A_LOADING.getTpCd()
    }

}
