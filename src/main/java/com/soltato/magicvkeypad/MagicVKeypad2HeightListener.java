/*
 * Reports the keypad container's height once after layout. It writes the height into the given
 * MagicVKeypadHeight, hands that object to the listener, then unregisters from the container's
 * observer.
 */
package com.soltato.magicvkeypad;

import android.view.ViewTreeObserver;

public final class MagicVKeypad2HeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MagicVKeypadHeight height;
    final MagicVKeypad2 host;
    final MagicVKeypadHeightListener listener;

    MagicVKeypad2HeightListener(MagicVKeypadHeight height, MagicVKeypad2 host, MagicVKeypadHeightListener listener) {
        this.height = height;
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        // The height is stored before the callback so the listener reads the new value.
        height.setKeypadHeight(MagicVKeypad2.getKeypadContainerOf(host).getHeight());
        listener.onMagicVKeypadHeight(height);

        MagicVKeypad2.getKeypadContainerOf(host).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
