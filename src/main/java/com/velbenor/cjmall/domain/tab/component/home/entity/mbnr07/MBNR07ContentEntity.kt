package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

class MBNR07ContentEntity : BaseContentListItem() {

    /* 광고 표시 여부*/
    val adMarkYn: String? = null

    /* 컨텐츠 자동 정렬 여부*/
    var contsSortAutoYn: String? = null // N, Y

    /* 숏츠형 템플릿 노출 타입 코드*/
    var srttbDispTpCd: String? = null

    /* 재생시간 */
    var vmPlayngTm: Long? = null

    /**
     * Nullable, so callers must handle both null and an empty list.
     */
    var srttbList: List<MBNR07ASrttbItem>? = null
}
