package com.velbenor.cjmall.liveshowtab.common.model

/**
 * 라이브쇼 VOD 정보 모델
 */
data class LiveShowVodInfoModel (

    // VOD 이름
    val vodNm: String?,

    // 전체 vod
    val full: LiveShowVodInfoDetailModel?,

    // 하이라이트 vod
    val highlight: LiveShowVodInfoDetailModel?
)
