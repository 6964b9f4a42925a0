/*
 * Same as MBRD08Entity, but returns the MBRD08A type code instead of an empty string.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MBRD08AEntity: MBRD08Entity() {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD08A.tpCd
    }
}
