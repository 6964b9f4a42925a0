/*
 * Returns the PIN prompt TextView, searching through ViewLookup with the INSERT_PIN id and the
 * host's anchor view every time it is invoked.
 */
package com.soltato.magicvkeypad

internal class InsertPinTextSupplier(private val host: KeypadController) : () -> android.widget.TextView {
    override fun invoke(): android.widget.TextView {
        return getInsertPinText()
    }

    private fun getInsertPinText(): android.widget.TextView {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.INSERT_PIN.value,
            host.anchorView
        ) as android.widget.TextView
    }
}
