/*
 * Returns the row layout's OK button, resolved through ViewLookup by the OK_ROW id on every invoke
 * and cast to ImageButton.
 */
package com.soltato.magicvkeypad

internal class OkRowButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getOkRowButton()
    }

    private fun getOkRowButton(): android.widget.ImageButton {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.OK_ROW.value,
            host.anchorView
        ) as android.widget.ImageButton
    }
}
