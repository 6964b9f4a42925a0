/*
 * Supplies the insert-pin TextView through a resource-name lookup under the anchor view, with the
 * activity as fallback.
 */
package com.soltato.magicvkeypad

import android.widget.TextView

private class InsertPinViewProvider2(
    private val keypadView: KeypadController2
) : () -> TextView {
    override operator fun invoke(): TextView {
        return ViewLookup.findView(
            keypadView.context,
            KeyResourceType.INSERT_PIN.resourceName,
            keypadView.anchorView
        ) as TextView
    }
}
