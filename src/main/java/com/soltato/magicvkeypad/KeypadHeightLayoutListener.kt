/*
 * Reports the keypad and insert-box heights once after a layout pass: it fills the shared
 * MagicVKeypadHeight, hands that to the listener, then unregisters itself.
 */
package com.soltato.magicvkeypad

import android.content.res.Configuration
import android.view.ViewTreeObserver

internal class KeypadHeightLayoutListener(
    private val keypadHeight: MagicVKeypadHeight,
    private val host: KeypadController,
    private val listener: MagicVKeypadHeightListener,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Landscape views are measured only when not in portrait and the portrait-UI flag is off;
        // every other case, for both heights, uses the portrait views.
        keypadHeight.keypadHeight = if (host.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            host.portraitNumLayout.height
        } else if (!host.keypadModel.useNumKeypadPortraitUI) {
            host.landscapeNumLayout.height
        } else {
            host.portraitNumLayout.height
        }

        keypadHeight.insertBoxHeight = if (host.context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (!host.keypadModel.useNumKeypadPortraitUI) {
                host.landscapeToolbar.height
            } else {
                host.portraitToolbar.height
            }
        } else {
            host.portraitToolbar.height
        }

        listener.onMagicVKeypadHeight(keypadHeight)
        // Removal goes through portraitMainLayout's observer, so the listener must be registered
        // there to fire only once.
        host.portraitMainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
