/*
 * NestedScrollView that reports whether the user is touching or has just touched it, and fans
 * scroll changes out to any number of listeners. A touch down or move sets a flag. A 100 ms
 * debounce timer clears it, and each later touch or scroll change restarts that timer. Because of
 * this the flag stays true while a fling that the user started is still moving, and clears 100 ms
 * after the last scroll change. Listeners are dropped when the view is detached.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

public class BaseNestedScrollView extends NestedScrollView {


    /**
     * Only dispatchTouchEvent sets this to true, and only the timer's delayed task sets it back to
     * false.
     */
    private boolean mIsUserTouched = false;
    private Handler mTouchCheckTimer;
    private ArrayList<OnScrollChangedListener> mScrollListeners;

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }


    public BaseNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public BaseNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void runScrollListeners(int l, int t, int oldl, int oldt) {
        if (mScrollListeners == null)
            return;

        // Listeners run in the order they were added, on every scroll change.
        for (OnScrollChangedListener listener : mScrollListeners) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * A null listener is ignored. The same listener added twice is called twice.
     */
    public void addOnScrollChangedListener(OnScrollChangedListener listener) {
        if (listener == null)
            return;

        if (mScrollListeners == null) {
            mScrollListeners = new ArrayList<>();
        }

        mScrollListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Up and cancel events do not clear the flag. The clear happens only when the timer fires.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                //터치 동작 시 true
                mIsUserTouched = true;
                startScrollCheckTimer();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean isUserTouched() {
        return mIsUserTouched;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The list is discarded rather than emptied. Listeners added before a re-attach are not
        // restored, and a later add creates a new list.
        mScrollListeners = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        runScrollListeners(l, t, oldl, oldt);
        startScrollCheckTimer();
    }
    /*
     * 스크롤 종료 체크 타이머
     */
    public void startScrollCheckTimer() {
        if (mTouchCheckTimer == null) {
            // The no-argument Handler binds to the looper of the calling thread. It is created
            // lazily on the first touch or scroll, which both happen on the UI thread.
            mTouchCheckTimer = new Handler();
        }

        // Cancelling the pending reset before posting a new one makes this a debounce. For
        // example, with scroll changes every 16 ms, the reset keeps moving forward and fires 100
        // ms after the final change.
        mTouchCheckTimer.removeCallbacksAndMessages(null);
        mTouchCheckTimer.postDelayed(() -> mIsUserTouched = false, 100);
    }

}
