package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * 이형 모듈_쇼핑 키워드 정렬 티커 타입
 *
 * 빠른인기 정렬 Tab 모듈 타입
 */
class MRNK08ASortingTabEntity : MRNK08AEntity() {
    /**
     * Zero-based tab index, so the first sorting tab is selected by default.
     */
    var selectedSortingTabIndex = 0

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK08A_SORTING_TAB.tpCd
    }
}
