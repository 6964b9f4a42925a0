/*
 * Supplies the insert-box delete image button by resource-name lookup under the anchor view,
 * falling back to the activity.
 */
package com.soltato.magicvkeypad

import android.widget.ImageButton

private class InsertBoxDeleteButtonProvider(
    private val keypadView: KeypadController2
) : () -> ImageButton {
    override operator fun invoke(): ImageButton = ViewLookup.findView(
        keypadView.context,
        KeyResourceType.INSERTBOX_DELETE.resourceName,
        keypadView.anchorView
    ) as ImageButton
}
