package com.velbenor.cjmall.mlc.common.model

class EventResultInfo {
    // 채팅 이벤트 응모 결과 정보
    val eventSeq: String? = null    // 이벤트 회자번호
    val dispSeq: String? = null     // 이벤트 순번
    /**
     * Kept as a string so leading zeros such as 01 survive.
     */
    var prizeSeq: String? = null    // 이벤트당첨순서 (순번중복시 구분변호) Ex) 01, 02, 03 ...
    var senderNo: String? = null    // 응모자 회원번호
    var sender: String? = null      // 회원아이디
    var senderNick: String? = null  // 회원닉네임
}
