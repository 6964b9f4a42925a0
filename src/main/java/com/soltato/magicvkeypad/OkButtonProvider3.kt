/*
 * Supplies the OK image button by looking up its resource name under the anchor view, falling back
 * to the activity.
 */
package com.soltato.magicvkeypad

import android.widget.ImageButton

private class OkButtonProvider3(
    private val keypadView: KeypadController2
) : () -> ImageButton {
    override operator fun invoke(): ImageButton {
        return ViewLookup.findView(
            keypadView.context,
            KeyResourceType.OK.resourceName,
            keypadView.anchorView
        ) as ImageButton
    }
}
