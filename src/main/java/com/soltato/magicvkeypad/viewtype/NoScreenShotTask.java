package com.soltato.magicvkeypad.viewtype;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Blocks screenshots and screen recording of the keypad's window (the given one, or the
 * activity's).
 */
class NoScreenShotTask implements Runnable {
    private final MagicVKeypadView view;

    NoScreenShotTask(MagicVKeypadView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Window window = view.window != null ? view.window : ((Activity) view.context).getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
