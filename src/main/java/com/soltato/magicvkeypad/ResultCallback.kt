/*
 * Stores a keypad result on the view model and passes it to one registered receiver, or does
 * nothing if the keypad has no view model.
 */
package com.soltato.magicvkeypad

internal class KeypadResultCallback(
    private val keypad: MagicVKeypad
) : (MagicVKeypadResult) -> Unit {
    override operator fun invoke(result: MagicVKeypadResult) {
        val viewModel = keypad.keypadViewModel ?: return
        viewModel.result = result

        // The click listener takes precedence over the result callback. Each receiver is set to
        // null after use, so it fires only once.
        if (viewModel.clickListener != null) {
            viewModel.clickListener?.onMagicVKeypadClick(result)
            viewModel.clickListener = null
        } else if (viewModel.resultCallback != null) {
            viewModel.resultCallback?.invoke(result)
            viewModel.resultCallback = null
        }
    }
}
