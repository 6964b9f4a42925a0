package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 모듈 추출단위 - 텍스트 유닛 (02단원복)
 */
class MUNTTextUnitEntity : ModuleEntity<MUNTTextUnitContent>() {

    /**
     * Marked final, so no subclass can report a type code other than the text unit one.
     */
    final override fun getModuleType(): String?
        = ModuleTypeConstants.MUNIT_TYPE_TEXT_UNIT.tpCd

    // 동일 추출단위 유닛 번호 개별값 (추출리스트내에서 1,1,1,1,... or 2,2,.. or 3,3,3.. or 4,4..의 값)
    var unitPosition: Int? = null

    // 동일 추출단위 유닛 콘텐츠 번호 (추출리스트내에서 1, 2, 3의 값)
    var contentSeq: Int? = null

    // contentList의 마지막 데이터 여부
    var isContentLast: Boolean = false
}
