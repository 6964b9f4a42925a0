package com.velbenor.cjmall.module.view.interfaces

// 접근성 관련 포커스 설정
interface AccessibilityInterface {
    /**
     * Each implementer decides which of its views receives accessibility focus.
     */
    fun setAccessibilityFocusView()
}
