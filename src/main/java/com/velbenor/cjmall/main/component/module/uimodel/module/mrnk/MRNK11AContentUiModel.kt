/*
 * Module UI model whose content items are MRNK11AItemReviewUiModel entries, tagged with the
 * MRNK11A content module type code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MRNK11AContentUiModel : ModuleUiModel<MRNK11AItemReviewUiModel>() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK11A_CONTENT.tpCd
    }
}
