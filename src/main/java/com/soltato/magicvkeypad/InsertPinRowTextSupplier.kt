/*
 * Supplies the PIN prompt TextView for the row layout, looked up through ViewLookup each call and
 * cast, which throws on a mismatched view type.
 */
package com.soltato.magicvkeypad

internal class InsertPinRowTextSupplier(private val host: KeypadController) : () -> android.widget.TextView {
    override fun invoke(): android.widget.TextView {
        return getInsertPinRowText()
    }

    private fun getInsertPinRowText(): android.widget.TextView {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.INSERT_PIN_ROW.value,
            host.anchorView
        ) as android.widget.TextView
    }
}
