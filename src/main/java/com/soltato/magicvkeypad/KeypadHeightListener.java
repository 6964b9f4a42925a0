package com.soltato.magicvkeypad;

import android.view.ViewTreeObserver;

/**
 * Reports keypad and insert box heights after layout has sized the rows.
 */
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
        // Keypad height comes from the bottom row, insert box height from the middle row.
        this.keypadHeight.setKeypadHeight(
                KeypadController2.getBottomRowContainer(this.keypadHost).getHeight()
        );

        this.keypadHeight.setInsertBoxHeight(
                KeypadController2.getMiddleRowContainer(this.keypadHost).getHeight()
        );

        this.heightListener.onMagicVKeypadHeight(keypadHeight);

        // Removal ends repeat reports on relayout, but only if this listener was added to the top
        // row container's observer.
        KeypadController2.getTopRowContainer(this.keypadHost).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
