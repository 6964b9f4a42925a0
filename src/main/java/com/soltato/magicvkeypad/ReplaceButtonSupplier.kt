/*
 * Gives the replace ImageButton on demand; each call repeats the ViewLookup search from the host's
 * context and anchor view, then casts.
 */
package com.soltato.magicvkeypad

internal class ReplaceButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getReplaceButton()
    }

    private fun getReplaceButton(): android.widget.ImageButton {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.REPLACE.value,
            host.anchorView
        ) as android.widget.ImageButton
    }
}
