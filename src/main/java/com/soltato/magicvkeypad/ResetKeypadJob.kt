/*
 * Hides the keypad and returns it to an empty state. Both row containers become GONE so they free
 * their layout space, the keys are cleared, and the view model is reset with its status set to
 * zero.
 */
package com.soltato.magicvkeypad

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ResetKeypadJob(
    private val keypadView: KeypadController2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        keypadView.middleRowContainer.visibility = View.GONE
        keypadView.topRowContainer.visibility = View.GONE
        keypadView.topRowContainer.invalidate()

        keypadView.clearKeys()

        keypadView.viewModel.reset(false)
        keypadView.viewModel.statusLiveData.value = 0
    }
}
