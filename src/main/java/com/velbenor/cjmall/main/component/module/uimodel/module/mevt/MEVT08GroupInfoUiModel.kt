/*
 * Groups a promotion with its list of items under an optional group id.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

data class MEVT08GroupInfoUiModel (
    val groupId: String? = null,
    val promotionInfo: PromotionInfoUiModel? = null,
    val itemInfoList: List<ItemInfoUiModel>? = null
)
