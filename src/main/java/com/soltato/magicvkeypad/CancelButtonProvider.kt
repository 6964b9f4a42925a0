/*
 * Finds the activity's cancel button through ViewLookup by the CANCEL id and casts it, so an
 * instance can be passed wherever a () -> AppCompatButton is expected.
 */
package com.soltato.magicvkeypad

import androidx.appcompat.widget.AppCompatButton

internal class CancelButtonProvider(private val activity: DSFullModeActivity) : (() -> AppCompatButton) {

    fun getCancelButton(): AppCompatButton {
        return ViewLookup.findView(activity, ViewId.CANCEL.value) as AppCompatButton
    }

    override fun invoke(): AppCompatButton {
        return getCancelButton()
    }

}
