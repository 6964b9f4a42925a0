/*
 * A double banner unit that reports its own module type code and fixes its content width and
 * maximum height in dp.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MUNTBannerDoubleUnitEntity: MUNTBannerUnitEntity() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT.tpCd
    }

    companion object {
        const val CONTENT_MAX_HEIGHT_DP = 480
        const val CONTENT_WIDTH_DP = 280
    }
}
