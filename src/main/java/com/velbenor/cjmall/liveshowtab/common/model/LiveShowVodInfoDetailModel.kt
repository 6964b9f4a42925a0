package com.velbenor.cjmall.liveshowtab.common.model

/**
 * 라이브쇼 Vod 정보 모델
 */
data class LiveShowVodInfoDetailModel(

    // Vod Url
    val url: String?,

    // 플레이 타임
    val playingTm: String?
)
