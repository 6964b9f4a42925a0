/*
 * Horizontal-scroll MBNR05F variant that also records a height and an empty-title marker.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * 가로 스크롤형 컴포넌트
 */
class MBNR05FScrollEntity: MBNR05Entity() {

    /**
     * 컴포넌트의 height값
     */
    var contentHeight: Float = 0f

    var isRowViewEmptyTitle: Boolean = false

    /**
     * Returns the fixed scroll constant regardless of base info.
     */
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNR05F_SCROLL_HORIZONTAL.tpCd
}
