package com.ralnomex.ecomm.common.appbus

/**
 * 전역 이벤트 타입 정의
 */
enum class AppEvent {
    /**
     * Sole entry, so exhaustive when branches over AppEvent need only this case.
     */
    RedirectSystemPopup
}
