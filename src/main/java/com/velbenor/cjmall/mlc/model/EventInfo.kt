package com.velbenor.cjmall.mlc.model

/**
 * 이벤트 정보
 */
class EventInfo {

    /** 이벤트 일련번호 */
    var eventSeq: String? = null
        /**
         * Private setters mean these fields cannot be assigned from outside this class.
         */
        private set
    /** 이벤트 유형 코드 */
    var eventTpCd: String? = null
        private set
    /** 답변 정보 */
    var ansCnts: String? = null
        private set
}
