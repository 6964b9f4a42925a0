package com.velbenor.cjmall.mlc.common.model

/**
 * The val fields can only be filled by reflection-based deserialization. dispSeq, btnDispYn and
 * prizeTcnt are var and can be changed afterwards.
 */
class EventInfo {
    // 이벤트 정보
    val eventSeq: String? = null        // 이벤트번호
    val eventTpCd: String? = null       // 이벤트 유형 코드
    val eventTpNm: String? = null       // 이벤트 유형 명
    val eventTitle: String? = null      // 이벤트 타이틀
    val eventRemk: String? = null       // 부연설명
    val eventCnts: String? = null       // 이벤트 설명
    val imgUrl: String? = null          // 이벤트 이미지 URL
    val linkUrl: String? = null         // 이벤트 링크 URL
    /**
     * This dispSeq is an Int, while EventResultInfo.dispSeq is a String.
     */
    var dispSeq: Int? = null             // UI 노출 정렬값
    var btnDispYn: String? = null       // 이벤트SMS/에어키스 발송 버튼명 수신확인 버튼 노출여부 Y/N
    var prizeTcnt: Int? = null           // 이벤트 당첨총수
}
