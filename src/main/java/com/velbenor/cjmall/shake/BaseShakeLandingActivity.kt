package com.velbenor.cjmall.shake

import com.velbenor.cjmall.common.activity.BaseActivity

/**
 * Shake landing screens report an empty title, -1 for both the bar type and the bottom menu type,
 * and no web view.
 */
abstract class BaseShakeLandingActivity : BaseActivity() {

    /**
     * 상단 앱바 타이틀 텍스트 지정
     * @return String
     */
    override fun getGnbTitle(): String {
        return ""
    }

    /**
     * 상단 바텀 메뉴 타입 반환
     * @return Int
     */
    override fun getBottomMenuType(): Int {
        return -1
    }

    /**
     * 앱바 타입 반환
     * @return Int
     */
    override fun getGnbType(): Int {
        return -1
    }

    override fun getWebView(): Nothing? {
        return null
    }
}
