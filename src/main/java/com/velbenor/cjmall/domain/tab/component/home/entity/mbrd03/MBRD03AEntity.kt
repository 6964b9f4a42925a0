/*
 * A plain home module over program content entries; its type comes from its module info's
 * modulTpCd and falls back to the fixed MBRD03A code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD03AEntity: ModuleEntity<MBRD03AContentEntity>() {

    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBRD03A.tpCd
    }
}
