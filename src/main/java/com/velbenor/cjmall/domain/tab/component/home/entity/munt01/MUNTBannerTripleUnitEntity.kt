/*
 * A triple banner unit that reports its module type code and fixes the content width, the maximum
 * height and the banner height.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MUNTBannerTripleUnitEntity: MUNTBannerUnitEntity() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.tpCd
    }

    companion object {
        const val CONTENT_MAX_HEIGHT_DP = 480
        const val CONTENT_WIDTH_DP = 116
        const val CONTENT_BANNER_HEIGHT = 42 // 배너 높이
    }
}
