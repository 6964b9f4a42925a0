package com.soltato.magicvkeypad.viewtype;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * After the character keypad is hidden: gives its window (the one it was given, or the activity's)
 * back to the system keyboard.
 */
class CharKeypadCloseTask implements Runnable {
    private final MagicVKeypadView view;

    CharKeypadCloseTask(MagicVKeypadView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Window window = view.window != null ? view.window : ((Activity) view.context).getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
}
