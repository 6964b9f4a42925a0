/*
 * Module entity whose content items are MCOM04AContentItem rows, reporting the MCOM04A module type
 * code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mshr01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MCOM04AEntity : ModuleEntity<MCOM04AContentItem>() {
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MCOM04A.tpCd
}
