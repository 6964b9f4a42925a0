/*
 * Carries a sorting-tab type code and an optional list of sorting entries as one content-list
 * item.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

data class MSRT04AContentUiModel(
    val srttbTpCd: String? = null,
    val srttbList: List<MSRT04ASortingInfo>? = null
) : BaseContentListItemUiModel()
