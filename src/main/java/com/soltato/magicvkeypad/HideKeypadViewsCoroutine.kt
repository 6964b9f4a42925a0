/*
 * Hides both the portrait and landscape main layouts, invalidating each so it redraws, then resets
 * the keypad presenter with false after both are gone.
 */
package com.soltato.magicvkeypad

import kotlinx.coroutines.CoroutineScope

internal class HideKeypadViewsCoroutine(private val host: KeypadController) {
    suspend operator fun invoke(_scope: CoroutineScope) {
        host.portraitMainLayout.visibility = android.view.View.GONE
        host.portraitMainLayout.invalidate()
        host.landscapeMainLayout.visibility = android.view.View.GONE
        host.landscapeMainLayout.invalidate()
        host.keypadPresenter.reset(false)
    }
}
