/*
 * Item card 04 unit; it differs from the base item unit only by its fixed module type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MUNTItemCard04UnitEntity : MUNTItemUnitEntity() {
    override fun getModuleType(): String?
        = ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD04_UNIT.tpCd
}
