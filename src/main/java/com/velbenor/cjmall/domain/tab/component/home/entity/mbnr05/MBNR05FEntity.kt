/*
 * Concrete MBNR05F module built on the shared MBNR05 base.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MBNR05FEntity : MBNR05Entity() {
    /**
     * Prefers the type code from base info, else the MBNR05F constant.
     */
    override fun getModuleType(): String = moduleBaseInfo?.modulTpCd
        ?: ModuleTypeConstants.MODULE_TYPE_MBNR05F.tpCd
}
