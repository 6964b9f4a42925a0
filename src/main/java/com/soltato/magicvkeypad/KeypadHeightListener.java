/*
 * Measures a keypad after layout runs. It records the bottom row container's height as the keypad
 * height and the middle row container's height as the insert box height. It then passes the filled
 * MagicVKeypadHeight to the listener and unregisters itself.
 */
package com.soltato.magicvkeypad;

import android.view.ViewTreeObserver;

public final class KeypadHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MagicVKeypadHeight keypadHeight;
    final KeypadController2 keypadHost;
    final MagicVKeypadHeightListener heightListener;

    KeypadHeightListener(final MagicVKeypadHeight keypadHeight,
                         final KeypadController2 keypadHost,
                         final MagicVKeypadHeightListener heightListener) {

        super();

        this.keypadHeight = keypadHeight;
        this.keypadHost = keypadHost;
        this.heightListener = heightListener;
    }

    @Override
    public void onGlobalLayout() {
        this.keypadHeight.setKeypadHeight(
                this.keypadHost.getBottomRowContainer().getHeight()
        );

        this.keypadHeight.setInsertBoxHeight(
                this.keypadHost.getMiddleRowContainer().getHeight()
        );

        this.heightListener.onMagicVKeypadHeight(keypadHeight);

        // Removal targets the top row container's observer, so this callback stops firing only if
        // it was added to that same observer.
        this.keypadHost.getTopRowContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
