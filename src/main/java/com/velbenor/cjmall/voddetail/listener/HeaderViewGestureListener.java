/*
 * Tells a listener about a mostly vertical fling that began inside a target view. onDown runs
 * first for each gesture and records whether the touch landed within the target's bounds; onFling
 * then acts only on gestures that started there. Only a fling that moves far vertically and little
 * horizontally is reported.
 */
package com.velbenor.cjmall.voddetail.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;

/**
 * 헤더 뷰 탭 제스쳐 리스너
 */
public class HeaderViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    public interface OnHeaderViewGestureListener {
        public void onFling();
    }

    private Context mContext;
    private View mTargetView;
    private OnHeaderViewGestureListener mListener;
    private boolean isVideoViewTouched = false;

    public HeaderViewGestureListener(Context context, View targetView, OnHeaderViewGestureListener listener) {
        mContext = context;
        mTargetView = targetView;
        mListener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        float detectedX = e.getX();
        float detectedY = e.getY();

        // The comparisons are strict, so a touch exactly on an edge counts as outside. The event
        // coordinates are compared against the target's position plus its width and height.
        if (mTargetView.getX() < detectedX && mTargetView.getX() + mTargetView.getWidth() > detectedX
                && mTargetView.getY() < detectedY && mTargetView.getY() + mTargetView.getHeight() > detectedY) {
            isVideoViewTouched = true;
        } else {
            isVideoViewTouched = false;
        }
        // Returning false means the down event is not reported as consumed.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (isVideoViewTouched == false) {
            return false;
        }

        // Thresholds scale with the stored device size. On a 1080x1920 device the X limit is 162
        // px and the Y limit is 192 px. A fling that moves 50 px sideways and 300 px down notifies
        // the listener and returns true.
        float scrollSensitivityX = CommonSharedPreference.getDeviceWidth(mContext) * 0.15f;
        float scrollSensitivityY = CommonSharedPreference.getDeviceHeight(mContext) * 0.1f;
        float distanceX = Math.abs(e2.getX() - e1.getX());
        float distanceY = Math.abs(e2.getY() - e1.getY());

        //위아래
        if (distanceX < scrollSensitivityX) {

            if (distanceY > scrollSensitivityY) {
                if (mListener != null) {
                    mListener.onFling();
                }
                return true;
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
