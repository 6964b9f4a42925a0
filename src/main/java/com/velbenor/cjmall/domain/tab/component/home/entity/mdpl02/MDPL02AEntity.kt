/*
 * Home module entity for MDPL02A content that also keeps a mutable pagination index, starting at
 * 0.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MDPL02AEntity : ModuleEntity<DisplayMDPL02AContentEntity>() {

    var paginationCurrentIndex: Int = 0

    override fun getModuleType(): String {
        // Uses the type code from the base info when present, else the MDPL02A constant.
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MDPL02A.tpCd
    }
}
