/*
 * Picks the title shown by the MEVT09A title module from the first shared content entry, matching
 * supplementLogicType against TitleType codes.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MEVT09ATitleUiModel : MEVT09AAsyncUiModel() {

    enum class TitleType(val code: Int) {
        RECOM_APPLY_TITLE(1),
        COMMON_TITLE(2),
        NONE(0)
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT09A_TITLE.tpCd

    // supplementLogicType에 따라 표시할 타이틀을 선택
    fun getTitle(): String? {
        val contentUiModel = contentList?.getOrNull(0)
        // A code of 0, an unknown code or no first entry gives an empty string; a matched code
        // whose title is null gives null.
        return when (contentUiModel?.supplementLogicType) {
            TitleType.RECOM_APPLY_TITLE.code -> {
                contentUiModel?.recomApplyTit
            }
            TitleType.COMMON_TITLE.code -> {
                contentUiModel?.commonTit
            }
            else -> {
                ""
            }
        }
    }
}
