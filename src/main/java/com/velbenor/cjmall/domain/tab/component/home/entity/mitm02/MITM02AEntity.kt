/*
 * MITM02Entity variant that only overrides the module type, reporting the MITM02A code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MITM02AEntity: MITM02Entity() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM02A.tpCd
    }
}
