/*
 * Non-ranked vertical list left variant of the MREC06A content model, reporting its own module
 * type code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MREC06AVerticalListLeftUiModel : BaseMREC06AContentUiModel() {
    override var isRank: Boolean = false
    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_LEFT.tpCd
}
