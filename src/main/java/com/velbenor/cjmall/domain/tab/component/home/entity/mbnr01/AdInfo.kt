package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01

/**
 * 홈 > MBNR_01_A/B 캠페인 광고 정보
 */
class AdInfo(
    /**캠페인 광고 유무 ( Y:캠페인 광고, N:Not 캠페인 광고)*/
    val adMarkYn: String? = null,
    /**캠페인 번호*/
    val campId: String? = null,
    /**캠페인 명*/
    val campNm: String? = null
)
