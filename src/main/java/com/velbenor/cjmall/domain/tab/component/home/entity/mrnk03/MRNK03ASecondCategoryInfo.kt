package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03

/**
 * MRNK03A 데이터셋 객체 중 자식 객체
 */
data class MRNK03ASecondCategoryInfo(
    val ctgId: String?,
    val ctgNm: String?
)
