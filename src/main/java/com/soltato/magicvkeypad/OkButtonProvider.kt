/*
 * Finds the activity's OK button through ViewLookup by the OK id and casts it, usable as a () ->
 * AppCompatButton.
 */
package com.soltato.magicvkeypad

import androidx.appcompat.widget.AppCompatButton

internal class OkButtonProvider(private val activity: DSFullModeActivity) : (() -> AppCompatButton) {

    fun getOkButton(): AppCompatButton {
        return ViewLookup.findView(activity, ViewId.OK.value) as AppCompatButton
    }

    override fun invoke(): AppCompatButton {
        return getOkButton()
    }

}
