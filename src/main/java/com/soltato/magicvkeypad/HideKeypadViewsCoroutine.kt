package com.soltato.magicvkeypad

import z9.H_2

internal class HideKeypadViewsCoroutine(private val host: KeypadController) {
    suspend operator fun invoke(_scope: H_2) {
        // Both orientation layouts are hidden, so nothing stays visible whichever one was showing.
        host.portraitMainLayout.visibility = android.view.View.GONE
        host.portraitMainLayout.invalidate()
        host.landscapeMainLayout.visibility = android.view.View.GONE
        host.landscapeMainLayout.invalidate()
        host.keypadPresenter.reset(false)
    }
}
