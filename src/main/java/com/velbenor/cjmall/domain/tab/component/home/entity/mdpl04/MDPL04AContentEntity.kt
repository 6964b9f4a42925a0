package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

class MDPL04AContentEntity: BaseContentListItem() {
    /**
     * These read-only fields start as null, so readers must handle null.
     */
    val itemDispTpCd: String? = null            // 상품 전시 유형 코드
    val srttbNm: String? = null                 // 정렬표 명
    val srttbSubTit: String? = null             // 정렬표 부제
}
