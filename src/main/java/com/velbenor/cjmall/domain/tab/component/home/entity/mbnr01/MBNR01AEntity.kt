/*
 * Module entity with MBNR01AContentEntity items that reports its module type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBNR01AEntity : ModuleEntity<MBNR01AContentEntity>() {
    override fun getModuleType(): String {
        // Uses moduleBaseInfo's modulTpCd when both are non-null, otherwise the fixed MBNR01A
        // code.
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNR01A.tpCd
    }
}
