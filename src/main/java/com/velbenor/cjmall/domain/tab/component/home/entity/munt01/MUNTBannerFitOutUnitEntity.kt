/*
 * A fit-out banner unit that adds nothing but reporting its own module type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MUNTBannerFitOutUnitEntity: MUNTBannerUnitEntity() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.tpCd
    }
}
