package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * 이형 모듈_쇼핑 키워드 정렬 티커 타입
 *
 * ToolTip과 Title을 가진 모듈 타입
*/
class MRNK08AToolTipTitleEntity : MRNK08AEntity() {
    /**
     * Type code of the title row, which the mapper always adds first.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK08A_TITLE.tpCd
    }
}
