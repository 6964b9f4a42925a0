/*
 * MBNR05F fit variant adding position flags, a first content item and an empty-title marker.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MBNR05FFitEntity : MBNR05Entity() {
    var isFirst = false

    var isLast = false

    var firstContent : MBNR05ContentsEntity? = null

    var isRowViewEmptyTitle: Boolean = false

    /**
     * Always returns the fit constant, ignoring any type code in base info.
     */
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNR05F_FIT_CONTENT.tpCd
}
