package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * [파일설명]
 * MRNK08A 인기 / 실시간 랭킹 모듈의 정렬 탭 모델 클래스
 */
class MRNK08ASortingTabUiModel : MRNK08AModuleInfo() {
    /**
     * Zero-based index of the selected sorting tab; the first tab is selected by default.
     */
    var selectedSortingTabIndex: Int = 0

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK08A_SORTING_TAB.tpCd
    }
}
