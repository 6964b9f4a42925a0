/*
 * MEVT09A content module that shares the parent's async content and selectedPosition; only its
 * module type code differs.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * MEVT09A CONTENT 모듈 (부모: MEVT09AAsyncUiModel)
 */
class MEVT09ItemListUiModel : MEVT09AAsyncUiModel() {
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT09A_CONTENT.tpCd
}
