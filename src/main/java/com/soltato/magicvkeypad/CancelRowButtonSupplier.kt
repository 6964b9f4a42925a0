/*
 * Returns the cancel button of the row layout, fetched through ViewLookup from the host's context
 * and anchor view each time, then cast to ImageButton.
 */
package com.soltato.magicvkeypad

internal class CancelRowButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getCancelRowButton()
    }

    private fun getCancelRowButton(): android.widget.ImageButton {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.CANCEL_ROW.value,
            host.anchorView
        ) as android.widget.ImageButton
    }
}
