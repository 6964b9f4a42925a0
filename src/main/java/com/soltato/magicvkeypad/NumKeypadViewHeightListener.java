/*
 * Reports the height once for a KeypadController3. After a layout pass, the keypad container's
 * height is written into MagicVKeypadHeight and then handed to the listener.
 */
package com.soltato.magicvkeypad;

import android.view.ViewTreeObserver;

public final class NumKeypadViewHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MagicVKeypadHeight height;
    final KeypadController3 owner;
    final MagicVKeypadHeightListener listener;

    NumKeypadViewHeightListener(MagicVKeypadHeight height, KeypadController3 owner, MagicVKeypadHeightListener listener) {
        this.height = height;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        height.setKeypadHeight(owner.getKeypadContainer().getHeight());
        listener.onMagicVKeypadHeight(height);

        // Unregisters through the keypad layout's observer, so only the first layout pass is
        // reported.
        owner.getKeypadLayout().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
