package com.velbenor.cjmall.domain.mlc.refresh.entity

/**
 *  알림 필요정보
 */
class MLCAlertInfo {
    /**
     * Every field starts null and may stay null, so check before use.
     */
    var alertType : String?                = null    // 알림타입코드
    var message : String?                  = null    // 메시지
    var linkType : String?                 = null    // 링크타입 코드
    var linkBtnNm : String?                = null    // 버튼명
    var linkUrl : String?                  = null    // 링크주소
}
