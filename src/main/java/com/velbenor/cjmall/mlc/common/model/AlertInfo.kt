package com.velbenor.cjmall.mlc.common.model

/**
 * Event alert details. Every field is nullable and starts as null.
 */
class AlertInfo {
    // 이벤트 알림 정보
    var linkType: String? = null                // 연동 구분
    var message: String? = null                 // 알람 메세지
    var alertType: String? = null               // 알림/메일 구분
    var linkBtnNm: String? = null               // 링크버튼명
    var linkUrl: String? = null                 // 연동 URL
}
