/*
 * Module entity for MBNR02BContentEntity items that reports the fixed MBNR02B type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * MBNR02B Entity
 */
class MBNR02BEntity : ModuleEntity<MBNR02BContentEntity>() {
    /**
     * Items grouped as a list of rows, each row a list; null until assigned.
     */
    var rowContentList: ArrayList<List<MBNR02BContentEntity>>? = null
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR02B.tpCd
    }
}
