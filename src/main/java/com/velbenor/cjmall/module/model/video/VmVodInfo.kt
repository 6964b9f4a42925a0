package com.velbenor.cjmall.module.model.video

/**
 * Every field defaults to null, so an empty instance is valid; vmTotalMs is milliseconds as text.
 */
data class VmVodInfo(
    val vmId: String? = null,  // 비디오 id.
    val vmTitle: String? = null,    // 비디오 제목.
    val vmRatio: String? = null,    // 비디오 비율.
    val vmGrdCd: String? = null,    // 비디오 연령 제한 여부.
    val vmThumbImgUrl: String? = null,    // 비디오 썸네일 이미지
    val vmTotalMs: String? = null,    // 비디오 영상 시간 (ms)
    val encVodUrlHigh: String? = null,    // 고화질 비디오 url.
    val encVodUrlLow: String? = null     // 저화질 비디오 url.
)
