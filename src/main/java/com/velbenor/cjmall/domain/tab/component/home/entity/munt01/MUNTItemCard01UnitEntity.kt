/*
 * An item card unit whose module type depends on its content.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MUNTItemCard01UnitEntity: MUNTItemUnitEntity() {

    override fun getModuleType(): String {
        // The video type applies only if the first content's first item has shorts info; null or
        // empty lists fall back to the plain type.
        return if(this.contentList?.firstOrNull()?.itemInfoList?.firstOrNull()?.shortsInfo != null) {
            ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD01_VIDEO_UNIT.tpCd
        } else {
            ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD01_UNIT.tpCd
        }
    }

}
