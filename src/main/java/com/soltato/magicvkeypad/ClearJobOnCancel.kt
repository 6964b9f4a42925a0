/*
 * Completion handler that clears the controller's heightJob reference every time it is called,
 * whether the throwable is null or not.
 */
package com.soltato.magicvkeypad

internal class ClearJobOnCancel(
    private val keypadView: KeypadController2
) : (Throwable?) -> Unit {
    override operator fun invoke(ex: Throwable?) {
        keypadView.heightJob = null
    }
}
