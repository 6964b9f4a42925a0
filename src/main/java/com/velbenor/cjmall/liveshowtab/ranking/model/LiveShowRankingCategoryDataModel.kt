package com.velbenor.cjmall.liveshowtab.ranking.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.ranking.repository.LiveShowRankingRepository

/**
 * 카테고리 리스트에서 필요한 데이터 model
 */
data class LiveShowRankingCategoryDataModel(val cateList: ArrayList<LiveShowRankingCategoryModel>,
                                            val repository: LiveShowRankingRepository): LiveShowBaseModel()
