/*
 * Holds one event's display data. Most fields have private setters, so outside code can only read
 * them, while dispSeq, btnDispYn and prizeTcnt stay writable from anywhere.
 */
package com.velbenor.cjmall.domain.mlc.refresh.entity

class MLCEventInfo {
    var eventSeq : String?      = null    // 이벤트시퀀스
        private set
    var eventTpCd : String?     = null     // 이벤트구분코드
        private set
    var eventTpNm : String?     = null     // 이벤트구분명
        private set
    var eventTitle : String?    = null     // 이벤트타이틀
        private set
    var imgUrl : String?        = null     // 이미지url
        private set
    /**
     * Unlike the fields around it, this setter is public, so the display order can be assigned
     * after construction.
     */
    var dispSeq : Int?          = null     // 출력순번
    var eventCnts : String?     = null     // 이벤트내용
        private set
    var eventRemk : String?     = null     // 이벤트비고
        private set
    var linkUrl : String?       = null     //  링크url
        private set
    var btnDispYn : String?     = null     // 버튼출력여부
    var prizeTcnt : Int?        = null     // 당첨자인원수
}
