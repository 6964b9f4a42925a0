package com.velbenor.cjmall.mlc.model

/**
 * Exhibition link data that is read-only from outside, and every field may be null.
 */
class ExhbInfo {
    /** 기획전 ID */
    var plnExhbId: String? = null
        private set
    /** 기획전 명 */
    var plnExhbNm: String? = null
        private set
    /** 기획전 링크 URL */
    var exhbLinkUrl: String? = null
        private set
}
