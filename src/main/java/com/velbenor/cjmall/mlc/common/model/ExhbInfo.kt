package com.velbenor.cjmall.mlc.common.model

/**
 * All fields are val with null defaults, so only reflection-based deserialization fills them.
 */
class ExhbInfo {
    val plnExhbId: String? = null                   // [아이템정보] 전시imk정보 - 전시 아이디
    val plnExhbNm: String? = null                   // [아이템정보] 전시imk정보 - 전시 명
    val exhbLinkUrl: String? = null                 // [아이템정보] 전시imk정보 - 전시 링크 URL
}
