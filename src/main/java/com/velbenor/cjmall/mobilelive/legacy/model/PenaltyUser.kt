package com.velbenor.cjmall.mobilelive.legacy.model

//잠시만요 정지회원 정보 리서트값
class PenaltyUser {
    /**
     * All three fields are nullable strings; nothing here parses or validates them.
     */
    var custNo: String? = null
    var modDtm: String? = null
    var pnltyCd: String? = null
}
