/*
 * Holds one MEVT08A content item with its ad-mark flag and tit text, both nullable.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

data class MEVT08AContentUiModel(
    val adMarkYn: String? = null,
    val tit: String? = null
) : BaseContentListItemUiModel()
