/*
 * Looks up the row-style keypad LinearLayout via ViewLookup each time it is invoked; the cast
 * throws if the id names a different view type.
 */
package com.soltato.magicvkeypad

internal class KeypadRowLayoutSupplier(private val host: KeypadController) : () -> android.widget.LinearLayout {
    override fun invoke(): android.widget.LinearLayout {
        return getKeypadRowLayout()
    }

    private fun getKeypadRowLayout(): android.widget.LinearLayout {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.KEYPAD_ROW.value,
            host.anchorView
        ) as android.widget.LinearLayout
    }
}
