/*
 * Finds the insert box LinearLayout through ViewLookup on every call; the getter is internal, so
 * package code may call it directly as well as through invoke.
 */
package com.soltato.magicvkeypad

internal class InsertBoxLayoutSupplier(private val host: KeypadController) : () -> android.widget.LinearLayout {
    override fun invoke(): android.widget.LinearLayout {
        return getInsertBoxLayout()
    }

    internal fun getInsertBoxLayout(): android.widget.LinearLayout {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.INSERTBOX.value,
            host.anchorView
        ) as android.widget.LinearLayout
    }
}
