/*
 * On a back press in the full-mode activity, resets its view model with false and then finishes
 * the activity.
 */
package com.soltato.magicvkeypad;

import androidx.activity.OnBackPressedCallback;

public final class FullModeBackCallback extends OnBackPressedCallback {

    final DSFullModeActivity activity;

    FullModeBackCallback(DSFullModeActivity activity) {
        // Enabled from construction, so it takes back presses as soon as it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.getViewModel().reset(false);
        activity.finish();
    }
}
