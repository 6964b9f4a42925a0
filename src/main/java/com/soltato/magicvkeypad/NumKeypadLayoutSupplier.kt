/*
 * Returns the numeric keypad LinearLayout, found fresh through ViewLookup using the host's
 * context, its anchor view and the NUM_KEYPAD_LAYOUT id on each call.
 */
package com.soltato.magicvkeypad

internal class NumKeypadLayoutSupplier(private val host: KeypadController) : () -> android.widget.LinearLayout {
    override fun invoke(): android.widget.LinearLayout {
        return getNumKeypadLayout()
    }

    private fun getNumKeypadLayout(): android.widget.LinearLayout {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.NUM_KEYPAD_LAYOUT.value,
            host.anchorView
        ) as android.widget.LinearLayout
    }
}
