/*
 * Content record held by MEVT09AAsyncUiModel; the title module picks a title by
 * supplementLogicType, and sorting sizes its span by group count.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

data class MEVT09AAsyncContentUiModel(
    val recomModelId: String? = null,
    val dataSource: String? = null,
    val supplementLogicType: Int? = null,
    val recomApplyTit: String? = null,
    val commonTit: String? = null,
    val groups: List<MEVT09GroupInfoUiModel>? = null
) : BaseContentListItemUiModel()
