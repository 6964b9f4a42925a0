package com.soltato.magicvkeypad

import android.widget.ImageButton

/**
 Returns the shift button as ImageButton from the view controller.
 @param keypadView Reference to the keypad controller.
 @return ImageButton representing the shift button.
 */
internal class ShiftButtonProvider(private val keypadView: KeypadController2) {
    /**
     * Returns the shift button as ImageButton from the view controller.
     */
    fun getShiftButton() : ImageButton {
        // The view is looked up by resource name under the anchor view. The cast throws if it is
        // missing or not an ImageButton.
        return ViewLookup.findView(
            keypadView.context,
            KeyResourceType.SHIFT.getResourceName(),
            keypadView.anchorView
        ) as ImageButton
    }
}
