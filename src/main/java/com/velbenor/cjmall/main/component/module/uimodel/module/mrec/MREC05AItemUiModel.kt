/*
 * Plain holder for one product entry in an MREC05A list: item and flag info, rank, source and ids,
 * plus its display order.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

class MREC05AItemUiModel {
    var flagInfo: MRECFlagInfo? = null
    var itemInfo: ItemInfoUiModel? = null
    var rank: String? = null
    var datasource: String? = null
    var itemCd: String? = null
    var recomModelId: String? = null
    // 전시 순서
    var displayItemIndex: Int = 0
}
