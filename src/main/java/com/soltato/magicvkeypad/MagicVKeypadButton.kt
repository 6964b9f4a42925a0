/*
 * Provides an image button for keypad keys that moves accessibility focus onto itself when a hover
 * enters it. It lets accessibility events through only when BluetoothHeadsetReceiver.isDialog is
 * set or an earphone is reported connected.
 */
package com.soltato.magicvkeypad

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageButton

/**
 * 접근성 이벤트를 조건에 따라 전달하는 키패드 버튼
 */
@SuppressLint("AppCompatCustomView")
class MagicVKeypadButton @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : ImageButton(context, attrs) {

    /**
     * Focus is requested on hover enter only, and the event still reaches the superclass so normal
     * hover handling runs.
     */
    override fun onHoverEvent(event: MotionEvent): Boolean {
        if(event.action == MotionEvent.ACTION_HOVER_ENTER)
            performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        return super.onHoverEvent(event)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {

        // When neither condition holds the superclass call is skipped, so the event lacks this
        // view's default fields such as source and class name.
        if (BluetoothHeadsetReceiver.isDialog) {
            super.onInitializeAccessibilityEvent(event)
        }
        else if (BluetoothHeadsetReceiver.isEarphoneConnected()) {
            super.onInitializeAccessibilityEvent(event)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
    }

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        // Only hover-enter events can be populated, under the same speaker or earphone condition;
        // every other event type skips the superclass population.
        if(event.eventType == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
            if (BluetoothHeadsetReceiver.isDialog) {
                super.onPopulateAccessibilityEvent(event)
            } else if (BluetoothHeadsetReceiver.isEarphoneConnected()) {
                super.onPopulateAccessibilityEvent(event)
            }
        }
    }
}
