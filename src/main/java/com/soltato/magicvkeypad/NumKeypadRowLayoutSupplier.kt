/*
 * Fetches the numeric keypad's row LinearLayout through ViewLookup whenever invoked, casting the
 * result so that a non-LinearLayout view makes the call throw.
 */
package com.soltato.magicvkeypad

internal class NumKeypadRowLayoutSupplier(private val host: KeypadController) : () -> android.widget.LinearLayout {
    override fun invoke(): android.widget.LinearLayout {
        return getNumKeypadRowLayout()
    }

    private fun getNumKeypadRowLayout(): android.widget.LinearLayout {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.NUM_KEYPAD_ROW_LAYOUT.value,
            host.anchorView
        ) as android.widget.LinearLayout
    }
}
