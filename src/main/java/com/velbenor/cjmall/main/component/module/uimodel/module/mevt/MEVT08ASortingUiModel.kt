package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MEVT08ASortingUiModel : MEVT08AAsyncUiModel() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A_SORTING.tpCd
    }

    /**
     * 첫 번째 콘텐츠의 그룹 개수가 5개 이상이면 2, 그보다 적으면 1을 반환합니다.
     */
    fun getSpanSize(): Int {
        val groups = contentList?.getOrNull(0)?.groups

        // Missing content or null groups count as 0 and give 1; 4 groups give 1, 5 give 2.
        return if ((groups?.size ?: 0) >= 5) 2 else 1
    }
}
