package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * MEVT09A 정렬 모듈 (부모: MEVT09AAsyncUiModel)
 */
class MEVT09ASortingUiModel : MEVT09AAsyncUiModel() {
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT09A_SORTING.tpCd

    // 쿠폰 다운로드 진행 중 여부
    var isCouponDownloadInProgress: Boolean = false

    // 그룹이 5개를 넘으면 2, 아니면 1
    fun getSpanSize(): Int {
        // Only the first content entry counts. A missing entry or null groups gives 0, so span 1.
        // Six groups give span 2.
        val contentUiModel =contentList?.getOrNull(0)
        val groupSize = contentUiModel?.groups?.size ?: 0
        return if (groupSize > 5) {
            2
        } else {
            1
        }
    }
}
