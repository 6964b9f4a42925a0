/*
 * Holds a nullable list of live show rank entries for the ranking module.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowRankUiModel

class MRNK08ARankListUiModel(
    var liveShowRankList: List<LiveShowRankUiModel>? = null
)
