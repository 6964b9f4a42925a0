/*
 * Home module entity whose content items are MBRD06AItem, tagged with a constructor-fixed
 * contentSeq.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbr06

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD06AContentEntity(val contentSeq: Int): ModuleEntity<MBRD06AItem>() {

    override fun getModuleType(): String {
        // Uses moduleBaseInfo's type code when present, else the MBRD06A default.
        return moduleBaseInfo?.modulTpCd
            ?: ModuleTypeConstants.MODULE_TYPE_MBRD06A.tpCd
    }
}
