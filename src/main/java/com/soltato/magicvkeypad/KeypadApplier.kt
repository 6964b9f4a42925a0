/*
 * When invoked, passes the model to the activity's setKeypad; a null model makes the call do
 * nothing.
 */
package com.soltato.magicvkeypad

internal class KeypadApplier(private val model: MagicVKeypadModel?, private val activity: DSFullModeActivity) :
    (() -> Unit) {

    fun applyKeypad() {
        model?.apply {
            activity.setKeypad(this)
        }
    }

    override fun invoke() {
        return applyKeypad()
    }

}
