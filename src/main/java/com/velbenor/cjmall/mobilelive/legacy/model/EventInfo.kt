package com.velbenor.cjmall.mobilelive.legacy.model

class EventInfo { // 이벤트 정보

    val eventTpCd: String? = null // 이벤트유형코드
    val eventSeq: String? = null // 이벤트 기준 순번
    /**
     * Answers are four fixed fields, not a list, and any may be null.
     */
    val n01AnsCntsInfo: AnsCntsInfo? = null // 객관식 1번 답
    val n02AnsCntsInfo: AnsCntsInfo? = null // 객관식 2번 답
    val n03AnsCntsInfo: AnsCntsInfo? = null // 객관식 3번 답
    val n04AnsCntsInfo: AnsCntsInfo? = null // 객관식 4번 답
    val prizeDispYn: String? = null // 당첨자 공개여부 ["Y", "N"]
    val eventQestnCnts: String? = null // 이벤트 질문내용
}
