/*
 * Declares a home module entity whose items are MEVT05ContentItem and whose type code comes from
 * MODULE_TYPE_MEVT05A.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MEVT05AEntity : ModuleEntity<MEVT05ContentItem>() {

    override fun getModuleType() : String {
         return ModuleTypeConstants.MODULE_TYPE_MEVT05A.tpCd
    }
}
