/*
 * Acts once, before a draw, to copy a view's measured height into the host's bottom and inner
 * layout params, then passes the stored Configuration to the host.
 */
package com.soltato.magicvkeypad;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class KeypadPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final View view;
    final KeypadController host;
    final int bottomInset;
    final Configuration configuration;

    KeypadPreDrawListener(View view, KeypadController host, int bottomInset, Configuration configuration) {
        this.view = view;
        this.host = host;
        this.bottomInset = bottomInset;
        this.configuration = configuration;
    }

    // Sizes the keypad layouts from the measured view height once, then stops listening.
    @Override
    public boolean onPreDraw() {
        int paddedHeight = view.getHeight();
        KeypadController.setBottomLayoutParams(host, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, paddedHeight));
        // The inner height leaves room for the bottom inset: a 900px view with bottomInset 48 gets
        // an inner height of 852.
        KeypadController.setInnnerLayoutParams(host, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, paddedHeight - bottomInset));
        KeypadController.applyConfiguration(host, configuration);

        // Removing the listener keeps it from running again. Returning false cancels this draw
        // pass, so the frame is drawn again with the new params.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
