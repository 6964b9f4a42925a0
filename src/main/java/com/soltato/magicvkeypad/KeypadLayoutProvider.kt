/*
 * Supplies the keypad layout LinearLayout by looking up its resource name under the anchor view,
 * and otherwise in the activity.
 */
package com.soltato.magicvkeypad

import android.widget.LinearLayout

private class KeypadLayoutProvider(
    private val keypadView: KeypadController2
) : () -> LinearLayout {
    override operator fun invoke(): LinearLayout {
        return ViewLookup.findView(
            keypadView.context,
            KeyResourceType.KEYPAD_LAYOUT.resourceName,
            keypadView.anchorView
        ) as LinearLayout
    }
}
