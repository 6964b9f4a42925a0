/*
 * Supplies the keypad's main LinearLayout, resolved through ViewLookup by the KEYPAD id on every
 * call, with no caching between calls.
 */
package com.soltato.magicvkeypad

internal class KeypadLayoutSupplier(private val host: KeypadController) : () -> android.widget.LinearLayout {
    override fun invoke(): android.widget.LinearLayout {
        return getKeypadLayout()
    }

    private fun getKeypadLayout(): android.widget.LinearLayout {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.KEYPAD.value,
            host.anchorView
        ) as android.widget.LinearLayout
    }
}
