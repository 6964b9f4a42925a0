/*
 * Carries the async MEVT08A payload: a recommendation model id, a data source, a supplement logic
 * type and a list of groups, all nullable.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

data class MEVT08AAsyncContentUiModel(
    val recomModelId: String? = null,
    val dataSource: String? = null,
    val supplementLogicType: Int? = null,
    val groups: List<MEVT08GroupInfoUiModel>? = null
): BaseContentListItemUiModel()
