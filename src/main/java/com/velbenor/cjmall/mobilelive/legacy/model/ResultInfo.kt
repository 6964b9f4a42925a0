package com.velbenor.cjmall.mobilelive.legacy.model

// 결과형태 조회 결과
class ResultInfo {
    /**
     * ansCnts is held as a String; parse it before any arithmetic.
     */
    var ansCnts: String? = null
    var eventTpCd: String? = null
}
