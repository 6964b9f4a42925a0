package com.velbenor.cjmall.mobilelive.legacy.model

/**
 * Each field here may be null independently of the others.
 */
class ExhbInfo {

    val plnExhbId: String? = null //기획전ID
    val plnExhbNm: String? = null //기획전명
    val exhbLinkUrl: String? = null // 전시 링크 URL
}
