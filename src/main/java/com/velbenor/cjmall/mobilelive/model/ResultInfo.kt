package com.velbenor.cjmall.mobilelive.model

/**
 * 응모 진행중인 프로그램용 이벤트 정보
 */
class ResultInfo {
    /**
     * Codes keep their leading zero, so "01" never equals "1".
     */
    var eventTpCd: String? = null    // 01, 03, 04, [01 : 당첨자 발표 진행중, 03 : 응모 진행중 04 : 종료예정이벤트]
    var ansCnts: String? = null     // 정답
}
