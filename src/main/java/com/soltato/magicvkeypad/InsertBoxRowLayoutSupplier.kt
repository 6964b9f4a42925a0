/*
 * Returns the row-style insert box LinearLayout, resolved afresh through ViewLookup from the
 * host's context and anchor view whenever this supplier is invoked.
 */
package com.soltato.magicvkeypad

internal class InsertBoxRowLayoutSupplier(private val host: KeypadController) : () -> android.widget.LinearLayout {
    override fun invoke(): android.widget.LinearLayout {
        return getInsertBoxRowLayout()
    }

    private fun getInsertBoxRowLayout(): android.widget.LinearLayout {
        return ViewLookup.findView(
            host.context,
            KeypadViewId.INSERTBOX_ROW.value,
            host.anchorView
        ) as android.widget.LinearLayout
    }
}
