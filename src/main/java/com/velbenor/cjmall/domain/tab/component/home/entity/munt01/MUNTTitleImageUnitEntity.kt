package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 모듈 추출단위 - 타이틀 이미지 유닛 (01단원복)
 */
class MUNTTitleImageUnitEntity : ModuleEntity<MUNTTitleUnitContent>() {

    /**
     * One-letter codes kept as constants; nothing in this class reads them.
     */
    companion object {
        const val TEXT_TYPE = "T"
        const val IMAGE_TYPE = "I"
    }

    /**
     * Marked final, so every instance keeps the title image type code.
     */
    final override fun getModuleType(): String?
        = ModuleTypeConstants.MUNIT_TYPE_TITLE_IMAGE_UNIT.tpCd

    // 동일 추출단위 유닛 번호 개별값 (추출리스트내에서 1,1,1,1,... or 2,2,.. or 3,3,3.. or 4,4..의 값)
    var unitPosition: Int? = null

    // 동일 추출단위 유닛 콘텐츠 번호 (추출리스트내에서 1, 2, 3의 값)
    var contentSeq: Int? = null
}
