/*
 * Ties the MEVT08A type code to a module entity over MEVT08AContentsEntity rows, and also exposes
 * it through ModuleModel.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt08

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MEVT08AEntity : ModuleEntity<MEVT08AContentsEntity>(), ModuleModel {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A.tpCd
    }
}
