/*
 * Fetches the delete button inside the row-style insert box through ViewLookup each time it is
 * invoked; a view of another type makes the cast throw.
 */
package com.soltato.magicvkeypad

internal class InsertBoxDeleteRowButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getInsertBoxDeleteRowButton()
    }

    private fun getInsertBoxDeleteRowButton(): android.widget.ImageButton {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.INSERTBOX_DELETE_ROW.value,
            host.anchorView
        ) as android.widget.ImageButton
    }
}
