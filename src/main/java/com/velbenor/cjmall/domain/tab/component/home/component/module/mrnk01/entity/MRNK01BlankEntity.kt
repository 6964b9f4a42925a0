/*
 * Subtype of CommonBlankEntity that adds a publicly mutable recomTpCd, null until assigned, and
 * reports the MRNK01 bottom-blank tpCd as its module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity

/**
 * MRNK01BlankEntity
 */
class MRNK01BlankEntity : CommonBlankEntity() {

    var recomTpCd: String? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK01_BOTTOM_BLANK.tpCd
    }

}
