/*
 * Supplies the keypad LinearLayout by resource-name lookup under the anchor view, falling back to
 * the activity if needed.
 */
package com.soltato.magicvkeypad

import android.widget.LinearLayout

private class KeypadProvider(
    private val keypadView: KeypadController2
) : () -> LinearLayout {
    override operator fun invoke(): LinearLayout {
        return ViewLookup.findView(
            keypadView.context,
            KeyResourceType.KEYPAD.resourceName,
            keypadView.anchorView
        ) as LinearLayout
    }
}
