package com.velbenor.cjmall.mobilelive.legacy.model

/**
 * A singleton, so every caller shares and overwrites one message and icon.
 */
object TopNotifyMessageModel {
    var message: String? = null // 메시지 - 좋아요 1,234개 등
    var iconRes: Int? = null // 아이콘 리소스
}
