/*
 * Gives the delete ImageButton on demand; every invoke repeats the ViewLookup search using the
 * DELETE id and the host's anchor view, with no caching.
 */
package com.soltato.magicvkeypad

internal class DeleteButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getDeleteButton()
    }

    private fun getDeleteButton(): android.widget.ImageButton {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.DELETE.value,
            host.anchorView
        ) as android.widget.ImageButton
    }
}
