/*
 * Binds MCOM05A contents items to the shared module entity base and reports the MCOM05A type code
 * through ModuleModel.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mcom05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MCOM05AEntity : ModuleEntity<MCOM05AContentsEntity>(), ModuleModel {
    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MCOM05A.tpCd
}
