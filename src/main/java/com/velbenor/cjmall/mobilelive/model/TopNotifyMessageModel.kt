package com.velbenor.cjmall.mobilelive.model

/**
 * 실시간 새 댓글 새로고침, 새로운 미션 등장 등의 메시지를 위한 데이터 값
 */
object TopNotifyMessageModel {
    /**
     * This is a single shared object, so values stay set until something overwrites them.
     */
    var iconRes : Int? = null
    var message : String? = null
}
