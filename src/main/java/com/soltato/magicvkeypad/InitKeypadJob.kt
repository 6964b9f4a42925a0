/*
 * Shows the keypad once earlier work is done. It waits for any configuration job, sets the mode,
 * waits for any keyboard job, and then reveals the rows and turns accessibility on.
 */
package com.soltato.magicvkeypad

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class InitKeypadJob(
    private val keypadView: KeypadController2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Wait for a pending configuration job before showing the keypad.
        keypadView.configurationJob?.join()
        keypadView.currentMode = 202

        keypadView.keyboardJob?.join()
        keypadView.topRowContainer.visibility = View.VISIBLE

        val model = keypadView.model
        // Without a toolbar, the middle row keeps its layout space but is not drawn.
        keypadView.middleRowContainer.visibility =
            if (model.useToolbar) View.VISIBLE
            else View.INVISIBLE
        keypadView.topRowContainer.invalidate()

        keypadView.setAccessibilityEnabled(true)
    }
}
