/*
 * Completion handler that clears the controller's keyboardJob reference every time it is called,
 * whatever the throwable.
 */
package com.soltato.magicvkeypad

internal class ClearJobOnError(
    private val keypadView: KeypadController2
) : (Throwable?) -> Unit {
    override operator fun invoke(ex: Throwable?) {
        keypadView.keyboardJob = null
    }
}
