/*
 * Supplies the replace image button by resource-name lookup under the anchor view, and otherwise
 * in the activity.
 */
package com.soltato.magicvkeypad

import android.widget.ImageButton

private class ReplaceButtonProvider2(
    private val keypadView: KeypadController2
) : () -> ImageButton {
    override operator fun invoke(): ImageButton {
        return ViewLookup.findView(
            keypadView.context,
            KeyResourceType.REPLACE.resourceName,
            keypadView.anchorView
        ) as ImageButton
    }
}
