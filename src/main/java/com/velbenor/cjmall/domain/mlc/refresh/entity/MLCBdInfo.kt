package com.velbenor.cjmall.domain.mlc.refresh.entity

import java.io.Serializable

/**
 * 방송 필요한 정보
 */
class MLCBdInfo : Serializable {
    /**
     * The class is Serializable, so any field added here must be serializable too. All fields
     * start null.
     */
    var bdCd : Int?             = null          // 방송코드
    var bdTit : String?         = null          // 방송명
    var img : String?           = null          // 방송 이미지
    var scheStrDtm : String?    = null          // 방송예정일(방송 시작일시)
    var bdTpCd : String?        = null          // 방송타입
    var benefitTag : String?    = null          // 혜택 TAG
    var vodStartTime : Long?    = null          // VOD 시작시간


}
