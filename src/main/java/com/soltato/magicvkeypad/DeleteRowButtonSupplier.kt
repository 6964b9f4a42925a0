/*
 * Looks up the row variant's delete button via ViewLookup on each call; the `as` cast throws if
 * that id resolves to anything but an ImageButton.
 */
package com.soltato.magicvkeypad

internal class DeleteRowButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getDeleteRowButton()
    }

    private fun getDeleteRowButton(): android.widget.ImageButton {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.DELETE_ROW.value,
            host.anchorView
        ) as android.widget.ImageButton
    }
}
