/*
 * Finds the PIN text view through ViewLookup by the INSERT_PIN id and casts it to TextView, usable
 * as a () -> TextView.
 */
package com.soltato.magicvkeypad

import android.widget.TextView

internal class InsertPinViewProvider(private val activity: DSFullModeActivity) : (() -> TextView) {

    fun getInsertPinView(): TextView {
        return ViewLookup.findView(activity, ViewId.INSERT_PIN.value) as TextView
    }

    override fun invoke(): TextView {
        return getInsertPinView()
    }

}
