/*
 * Gives the MBRD05A module, whose contents are MBRD05AContentsEntity items, the type code from
 * moduleBaseInfo, or the MBRD05A constant when that is missing.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD05AEntity : ModuleEntity<MBRD05AContentsEntity>() {
    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBRD05A.tpCd
    }
}
