/*
 * Defines a module holding MBNR04AContentEntity items and reporting its module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBNR04AEntity : ModuleEntity<MBNR04AContentEntity>() {

    /**
     * Falls back to the MBNR04A constant when moduleBaseInfo or its modulTpCd is null.
     */
    override fun getModuleType() = moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNR04A.tpCd
}
