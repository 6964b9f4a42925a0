package com.velbenor.cjmall.mlc.model

/**
 * 알림 메시지 정보
 */
class AlertInfo {

    /** 알림 메시지 */
    var message : String? = null
    /** 알림 버튼 명 */
    var linkBtnNm : String? = null
    /** 알림 링크 유형 코드 */
    var linkType : String? = null
    /** 알림 링크 주소 */
    var linkUrl : String? = null
    /** 알림 유형 코드 */
    var alertType : String? = null
}
