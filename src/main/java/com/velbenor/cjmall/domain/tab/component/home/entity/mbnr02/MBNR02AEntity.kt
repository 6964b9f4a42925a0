/*
 * Module entity holding MBNR02AContentEntity items; its type code is always the fixed MBNR02A
 * constant, whatever moduleBaseInfo holds.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBNR02AEntity : ModuleEntity<MBNR02AContentEntity>() {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR02A.tpCd
    }
}
