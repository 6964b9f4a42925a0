/*
 * Module entity for a button unit that reports its type code and records its unit position, its
 * content sequence and whether it is the last content.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MUNTButtonUnitEntity: ModuleEntity<MUNButtonUnitContent>() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MUNIT_TYPE_BUTTON_UNIT.tpCd
    }

    var unitPosition: Int? = null
    var contentSeq: Int? = null
    var isContentLast: Boolean = false
}
