/*
 * Detects when the soft keyboard shows or hides in an activity. It listens to global layout
 * changes on the activity's decor view and compares the view's height with the bottom of the
 * visible display frame. The constructor registers the listener immediately, and desctructor
 * removes it and resets the tracking state.
 */
package com.velbenor.cjmall.mobilelive;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardVisiblityChecker {
    private View decorView;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Gap in pixels from the last layout pass, measured between the decor view's height and the
     * bottom of the visible frame.
     */
    private int prevKeyboardHeight = 0;
    private boolean firstLayout = true;

    public SoftKeyboardVisiblityChecker(Activity activity, OnKeyboardVisibility listener) {
        checkSoftKeyboardOnActivity(activity, listener);
    }

    private void checkSoftKeyboardOnActivity(Activity activity, final OnKeyboardVisibility visibilityListener) {
        if (activity == null) {
            throw new NullPointerException("activity is null..");
        }

        decorView = activity.getWindow().getDecorView();

        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // One Rect is reused across every layout callback to avoid allocating a new one each
            // time.
            private final Rect windowVisibleDisplayFrame = new Rect();

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                int heightDiff = decorView.getHeight() - windowVisibleDisplayFrame.bottom;

                // The first layout always reports shown, even when the gap is 0. After that, a
                // larger gap reports shown with the new height, a smaller gap reports hidden, and
                // an equal gap reports nothing. Example: gaps 0, 800, 0 give shown(0), shown(800),
                // hidden.
                if (firstLayout || prevKeyboardHeight < heightDiff) {
                    if (visibilityListener != null) {
                        visibilityListener.onKeyboardShown(heightDiff);
                    }
                } else if (heightDiff < prevKeyboardHeight) {
                    if (visibilityListener != null) {
                        visibilityListener.onKeyboardHidden();
                    }
                }

                prevKeyboardHeight = heightDiff;
                firstLayout = false;
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Removes the layout listener from the decor view and resets the tracking state.
     */
    public void desctructor() {
        prevKeyboardHeight = 0;
        firstLayout = true;

        if (decorView != null && globalLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    public interface OnKeyboardVisibility {
        void onKeyboardHidden();

        void onKeyboardShown(int keyboardHeight);
    }
}
