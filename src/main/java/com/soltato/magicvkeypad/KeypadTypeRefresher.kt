/*
 * When invoked, refreshes the numeric keypad for type 100 or calls submitKey on the character
 * keypad for type 200; every other type value is ignored.
 */
package com.soltato.magicvkeypad

internal class KeypadTypeRefresher(private val activity: DSFullModeActivity) : (() -> Unit) {

    fun refreshKeypad() {
        with (activity) {
            when (keypadType) {
                100 -> numKeypad.refresh()
                200 -> charKeypad.submitKey()
            }
        }
    }

    override fun invoke() {
        return refreshKeypad()
    }

}
