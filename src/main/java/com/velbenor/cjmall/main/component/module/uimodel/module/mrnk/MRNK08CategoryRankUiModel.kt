package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowRankUiModel

// 카테고리 순위 데이터
class MRNK08CategoryRankUiModel {
    /**
     * getCategoryId in MRNK08AItemListUiModel returns this value for the selected category.
     */
    var ctgId: String? = null // dispLfCtgId, dispMclsCtgId, dispLclsCtgId, dispSclsCtgId
    var ctgNm: String? = null
    var liveShowRankList: List<LiveShowRankUiModel>? = null
}
