package com.velbenor.cjmall.liveshowtab.ranking.model

import com.velbenor.common.model.BaseModel

/**
 * 카테고리 리스트 에서 필요한 데이터 model
 */
data class LiveShowRankingDetailModel(
    val cateList: ArrayList<LiveShowRankingCategoryModel>?,
    val vodList: List<LiveShowRankingVODModel>?
): BaseModel()
