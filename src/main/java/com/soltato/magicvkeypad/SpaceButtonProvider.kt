package com.soltato.magicvkeypad

import android.widget.ImageButton

/**
 Returns the space button as ImageButton from the view controller.
 @param keypadView Reference to the keypad controller.
 @return ImageButton representing the space button.
 */
internal class SpaceButtonProvider(private val keypadView: KeypadController2) {
    /**
     * Returns the space button as ImageButton from the view controller.
     */
    fun getSpaceButton() : ImageButton {
        // The view is looked up by resource name under the anchor view. The cast throws if it is
        // missing or not an ImageButton.
        return ViewLookup.findView(
            keypadView.context,
            KeyResourceType.SPACE.getResourceName(),
            (keypadView.anchorView)
        ) as ImageButton
    }
}
