/*
 * After a layout pass, measures the owner's keypad container, writes the height into the shared
 * MagicVKeypadHeight, and reports that object to the listener.
 */
package com.soltato.magicvkeypad;

import android.view.ViewTreeObserver;

public final class MagicVKeypadLayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MagicVKeypadHeight height;
    final MagicVKeypadLayout owner;
    final MagicVKeypadHeightListener listener;

    MagicVKeypadLayoutHeightListener(MagicVKeypadHeight height, MagicVKeypadLayout owner, MagicVKeypadHeightListener listener) {
        this.height = height;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        height.setKeypadHeight(owner.getKeypadContainer().getHeight());
        listener.onMagicVKeypadHeight(height);

        // Detaches through the keypad layout's observer after the first report, so later layout
        // passes report nothing.
        owner.getKeypadLayout().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
