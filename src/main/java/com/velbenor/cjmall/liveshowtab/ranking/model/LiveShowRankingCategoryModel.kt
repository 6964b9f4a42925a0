package com.velbenor.cjmall.liveshowtab.ranking.model

/**
 * 카테고리 data model
 * @param cateId 카테고리 아이디
 * @param cateNm 카테고리 이름
 * @param selected 선택여부
 */
data class LiveShowRankingCategoryModel(val cateId: String?,
                                        val cateNm: String?,
                                        var selected: Boolean = false,
                                        var dpTemplNo: String? = null)
