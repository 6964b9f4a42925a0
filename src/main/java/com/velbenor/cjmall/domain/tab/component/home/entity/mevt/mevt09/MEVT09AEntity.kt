/*
 * Ties the MEVT09A type code to a module entity whose rows are this package's own
 * MEVT08AContentsEntity, which carries two recommendation titles, not the mevt08 class.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt09

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MEVT09AEntity : ModuleEntity<MEVT08AContentsEntity>(), ModuleModel {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT09A.tpCd
    }
}
