package com.soltato.magicvkeypad

import android.view.View
import z9.H_2

private class ResetKeypadJob(
    private val keypadView: KeypadController2
) : suspend H_2.() -> Unit {
    override suspend operator fun invoke(scope: H_2) {
        // Rows are hidden before keys are cleared, so cleared keys are not shown.
        keypadView.middleRowContainer.visibility = View.GONE
        keypadView.topRowContainer.visibility = View.GONE
        keypadView.topRowContainer.invalidate()

        clearKeysStatic(keypadView)

        keypadView.viewModel.reset(false)
        // LiveData.value must be set on the main thread; it is published after reset.
        keypadView.viewModel.statusLiveData.value = 0
    }
}
