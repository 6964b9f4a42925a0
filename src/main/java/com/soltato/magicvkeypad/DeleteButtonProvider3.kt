/*
 * Supplies the delete image button through a resource-name lookup under the anchor view, falling
 * back to the activity.
 */
package com.soltato.magicvkeypad

import android.widget.ImageButton

private class DeleteButtonProvider3(
    private val keypadView: KeypadController2
) : () -> ImageButton {
    override operator fun invoke(): ImageButton {
        return ViewLookup.findView(
            keypadView.context,
            KeyResourceType.DELETE.resourceName,
            keypadView.anchorView
        ) as ImageButton
    }
}
