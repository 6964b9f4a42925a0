/*
 * Registers two LiveData observers, tied to the keypad context's lifecycle. Masked text is copied
 * into the preview and decides whether the done key is shown. Status codes change the shift mode
 * and selection, then relabel the shift key's click action for accessibility services.
 */
package com.soltato.magicvkeypad

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the soft keyboard layout based on LiveData observations.
 *
 * @param scope The CoroutineScope in which the layout update is executed.
 * @param keypadView The view controller managing the soft keyboard layout.
 */
internal suspend fun startObserving(
    scope: CoroutineScope,
    keypadView: KeypadController2
) {

    // The context is cast to LifecycleOwner, so a context that is not one throws
    // ClassCastException here.
    keypadView.viewModel.maskedData.observe(keypadView.context as LifecycleOwner) { hint: String? ->
        keypadView.previewText.text = hint

        // Checks the view's text rather than the hint, so a null hint, which TextView stores as
        // empty text, also hides the done key.
        if (keypadView.previewText.text.isNotEmpty()) {
            keypadView.doneKeyInstance.visibility = View.VISIBLE
        } else {
            keypadView.doneKeyInstance.visibility = View.GONE
        }
    }

    keypadView.viewModel.statusLiveData.observe(keypadView.context as LifecycleOwner) { integer ->
        val shiftState = when (integer) {
            // Status 0 switches to mode 202 and deselects shift, status 1 switches to mode 203,
            // and status 2 only marks shift selected without changing the mode.
            0 -> {
                keypadView.currentMode = 202
                keypadView.applyLayoutMode(keypadView.currentMode)
                keypadView.shiftKey.isSelected = false
                "현재 소문자, 대문자로 전환"
            }

            1 -> {
                keypadView.currentMode = 203
                keypadView.applyLayoutMode(keypadView.currentMode)
                "현재 대문자, 대문자로 고정"
            }

            2 -> {
                keypadView.shiftKey.isSelected = true
                "현재 대문자, 대문자 고정 해제"
            }
            else -> {
                ""
            }
        }


        // Any status other than 0, 1 or 2 sets an empty label on the click action.
        ViewCompat.replaceAccessibilityAction(
            keypadView.shiftKey,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            shiftState,
            null
        )
    }
}
