/*
 * Reports whether a screen reader is active: the accessibility manager must be enabled and must
 * list at least one running spoken-feedback service, and a null context or missing manager gives
 * false.
 */
package com.velbenor.cjmall.common.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * 접근성 관련 유틸 함수들을 모아놓은 곳
 *
 */
class AccessibilityUtil {
    companion object {
        /**
         * 접근성 기능 온 된건지 확인하는 기능
         *
         */
        fun isScreenReaderOn(context: Context?): Boolean {
            val am = context?.getSystemService(Context.ACCESSIBILITY_SERVICE)
            val accessibilityManager: AccessibilityManager? =
                if (am is AccessibilityManager) {
                    am
                } else {
                    null
                }

            // Being enabled alone does not show that a spoken-feedback service is running, so the
            // spoken-feedback list must also be non-empty.
            return accessibilityManager?.let { manager ->
                manager.isEnabled && manager.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_SPOKEN
                ).isNotEmpty()
            } ?: false
        }
    }
}
