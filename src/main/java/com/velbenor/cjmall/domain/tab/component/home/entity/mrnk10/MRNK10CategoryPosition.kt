package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10

/**
 * The fields are var so that one instance can be updated in place and posted again.
 */
data class MRNK10CategoryPosition (
    // 메인 카테고리 위치
    var first: Int,
    // 서브 카테고리 위치
    var second: Int,
    // 필터 리스트 인덱스
    var selectedList: MutableList<Int>
)
