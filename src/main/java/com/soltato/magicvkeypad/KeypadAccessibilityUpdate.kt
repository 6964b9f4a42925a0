package com.soltato.magicvkeypad

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal suspend fun KeypadController2.invokeScope(
    blnChange: Int,
    isOnConfigurationChanged: Boolean?
) {
    // Waits for kmJob so the key lists checked below are read only after it ends.
    keyboardJob?.join()

    // 키 목록이 비어있으면 키를 다시 로드
    if (primaryIndices.isEmpty() || secondaryKeys.isEmpty()) {
        loadKeys()
    }

    /* 키버튼 리로드 */
    populateRows()

    /* 설정정보 초기화 */
    val config = context.resources.configuration
    reloadConfiguration(config, isOnConfigurationChanged, blnChange)

    // 접근성 기능 사용시 모드키 변경 액션으로 accessibility-action 구성
    ViewCompat.replaceAccessibilityAction(
        modeKey,
        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
        "현재 영문, 특수문자로 변경",
        null
    )
}
