package com.velbenor.cjmall.domain.hmb.entity

/**
 * 햄버거메뉴 API 데이터 >
 * 정렬에 필요된 카테고리 데이터
 */
data class DisplaySolsaDex(
    var startItemPosition: Int = 0,
    override var categoryIndex: Int
) : BaseSolsaDex(), DisplayBrandListSortingInfo
