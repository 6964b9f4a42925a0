/*
 * Supplies the insert box's delete ImageButton, found fresh through ViewLookup with the host's
 * context, anchor view and the INSERTBOX_DELETE id on each call.
 */
package com.soltato.magicvkeypad

internal class InsertBoxDeleteButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getInsertBoxDeleteButton()
    }

    private fun getInsertBoxDeleteButton(): android.widget.ImageButton {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.INSERTBOX_DELETE.value,
            host.anchorView
        ) as android.widget.ImageButton
    }
}
