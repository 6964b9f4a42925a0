/*
 * Turns touches on the image into pan and zoom calls on a BasicZoomControl. One finger pans, a
 * second finger switches to zooming around the midpoint of the two fingers, and a tap that ends
 * exactly where it began resets the zoom. The mode chosen on a down event lasts through the move
 * events until some other action sets it to UNDEFINED. setZoomControl must be called before the
 * first touch.
 */
package com.velbenor.cjmall.detail.view;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 멀티 터치 구현.
 */
public class MultiTouchZoomListener implements View.OnTouchListener {
    private static final long VIBRATE_TIME = 50L;

    private final int mScaledTouchSlop;
    private final int mLongPressTimeout;
    private final Vibrator mVibrator;
    private Mode mMode = Mode.UNDEFINED;
    private BasicZoomControl mZoomControl;
    private float mX;
    private float mY;
    private float mDownX;
    private float mDownY;
    private float mDist;
    private final Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            mMode = Mode.ZOOM;
            mVibrator.vibrate(VIBRATE_TIME);
        }
    };

    public MultiTouchZoomListener(final Context context) {
        this.mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.mLongPressTimeout = ViewConfiguration.getLongPressTimeout();
        this.mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void setZoomControl(final BasicZoomControl zoomControl) {
        mZoomControl = zoomControl;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();

        switch (action & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            mMode = Mode.PAN;
            mDownX = x;
            mDownY = y;
            mX = x;
            mY = y;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            mMode = Mode.ZOOM;
            mDist = spacing(event);
            final float x1 = event.getX(0);
            final float x2 = event.getX(1);
            final float y1 = event.getY(0);
            final float y2 = event.getY(1);
            // The minimum plus half the gap is the midpoint: fingers at x 100 and 300 give 200. It
            // stays fixed as the zoom focus for the whole pinch.
            mDownX = Math.min(x1, x2) + Math.abs(x1 - x2) / 2;
            mDownY = Math.min(y1, y2) + Math.abs(y1 - y2) / 2;
            break;
        case MotionEvent.ACTION_UP:
            // The comparison is exact, so any movement at all cancels the reset. After a pinch the
            // mode is already UNDEFINED, so lifting the last finger never resets.
            if (mMode == Mode.PAN && mDownX == x && mDownY == y) {
                mZoomControl.resetZoomControl();
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (mMode == Mode.ZOOM) {
                final float newDist = spacing(event);
                // The change in spacing is taken as a fraction of view height. With height 1000
                // and fingers moving from 400 to 500 apart, scale is -0.1 and the factor is
                // 20^0.1, about 1.35. Because mDist is updated on every move, the factors
                // multiply, so the total zoom depends only on the net change in spacing.
                final float scale = ((mDist - newDist) / view.getHeight());
                mZoomControl.zoom((float) Math.pow(20, -scale), mDownX / view.getWidth(), mDownY / view.getHeight());
                mDist = newDist;

            } else if (mMode == Mode.PAN){
                // Storing mX/mY after each step makes every move pan only by its change from the
                // previous event, as a fraction of the view size.
                final float dx = (x - mX) / view.getWidth();
                final float dy = (y - mY) / view.getHeight();

                mZoomControl.pan(-dx, -dy);
                mX = x;
                mY = y;
            }
            break;
        default:
            // ACTION_POINTER_UP and ACTION_CANCEL land here, so after one finger of a pinch lifts,
            // the remaining finger does nothing until a new down event.
            mMode = Mode.UNDEFINED;
            break;
        }
        // Consuming every event is what keeps the move and up events after a down coming to this
        // listener.
        return true;
    }

    private float spacing(final MotionEvent event) {
        final float x = event.getX(0) - event.getX(1);
        final float y = event.getY(0) - event.getY(1);
        // Needs at least two pointers; it is called only on POINTER_DOWN and on moves in ZOOM
        // mode.
        return (float) Math.sqrt(x * x + y * y);
    }

    private static enum Mode {
        UNDEFINED, PAN, ZOOM;
    }
}
