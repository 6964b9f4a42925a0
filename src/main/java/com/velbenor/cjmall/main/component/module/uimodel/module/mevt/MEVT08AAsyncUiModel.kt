/*
 * Open base module for MEVT08A async content. The sorting, item list and reward models extend it
 * and return their own type codes.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

open class MEVT08AAsyncUiModel : ModuleUiModel<MEVT08AAsyncContentUiModel>() {
    var selectedPosition: Int = 0

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A.tpCd
    }
}
