/*
 * Looks up the row variant's replace button through ViewLookup each time; the cast throws if the
 * REPLACE_ROW id resolves to another view type.
 */
package com.soltato.magicvkeypad

internal class ReplaceRowButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getReplaceRowButton()
    }

    private fun getReplaceRowButton(): android.widget.ImageButton {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.REPLACE_ROW.value,
            host.anchorView
        ) as android.widget.ImageButton
    }
}
