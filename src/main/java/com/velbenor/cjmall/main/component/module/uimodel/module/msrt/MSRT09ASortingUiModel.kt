/*
 * Wraps the MSRT09A sorting content as a ModuleUiModel and keeps the controller it is given when
 * built.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.controller.MSRT09AController

/**
 * MSRT09A UI 모델
 */
class MSRT09ASortingUiModel(
    val controller: MSRT09AController
) : ModuleUiModel<MSRT09ASortingContentModel>() {

    /**
     * Returns the tpCd of the MSRT09A tab constant, so every instance reports the same module
     * type.
     */
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MSRT09A_TAB.tpCd

}
