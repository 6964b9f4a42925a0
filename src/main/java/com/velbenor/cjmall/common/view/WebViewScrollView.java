/*
 * ScrollView that reports when scrolling has settled. After startScrollerTask, a posted task
 * compares the scroll position at 100 ms intervals and calls the listener's onScrollStopped once
 * two readings are equal.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class WebViewScrollView extends ScrollView {
    private static final String TAG = WebViewScrollView.class.getSimpleName();
    private OnScrollStoppedListener mOnScrollStoppedListener;
    /**
     * Scroll Y from the previous reading, shared between startScrollerTask and the task.
     */
    private int            initialPosition;
    /**
     * Delay in milliseconds between readings, passed to postDelayed.
     */
    private int            newCheck = 100;

    public interface OnScrollStoppedListener {
        void onScrollStopped();

        void onScrolling();
    }

    public WebViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStoppedListener(OnScrollStoppedListener listener) {
        mOnScrollStoppedListener = listener;
    }

    private Runnable scrollerTask = new Runnable() {

        public void run() {

            int newPosition = getScrollY();
            // Equal readings across one interval mean no movement. Otherwise the task stores the
            // new position and posts itself again, so polling continues until the view stops.
            if (initialPosition - newPosition == 0) { // has stopped

                if (mOnScrollStoppedListener != null) {

                    mOnScrollStoppedListener.onScrollStopped();
                }
            } else {
                initialPosition = getScrollY();
                WebViewScrollView.this.postDelayed(scrollerTask, newCheck);
            }
        }
    };

    /**
     * Each call starts a new polling chain; chains already posted keep running alongside it.
     */
    public void startScrollerTask() {

        initialPosition = getScrollY();
        WebViewScrollView.this.postDelayed(scrollerTask, newCheck);
    }

}
