package com.soltato.magicvkeypad.viewtype;

import android.app.Activity;
import android.view.WindowManager;

/**
 * After the number keypad is hidden: gives the window back to the system keyboard, which the
 * keypad kept away while it showed.
 */
class NumKeypadCloseTask implements Runnable {
    private final MagicVKeypadView view;

    NumKeypadCloseTask(MagicVKeypadView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ((Activity) view.context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
}
