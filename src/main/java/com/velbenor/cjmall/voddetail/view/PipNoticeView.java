/*
 * Shows a single shared notice view built on the application context. Callers get it through
 * createInstance, which reuses any existing instance, stores the window manager and direction,
 * then runs init. init inflates the layout only once and slides the notice in on each call. remove
 * clears the shared reference and detaches the view from the stored window manager, while isAlive
 * and getInstance report that reference.
 */
package com.velbenor.cjmall.voddetail.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ViewPipNoticeBinding;

public class PipNoticeView extends LinearLayout {

    private static final String TAG = PipNoticeView.class.getSimpleName();

    private ViewPipNoticeBinding mBinding = null;
    private Context mContext = null;
    private WindowManager mWindowManager;

    private int mDirection;

    private static PipNoticeView mInstance;

    private PipNoticeView() {
        super(CJmallApplication.getInstance());

        mContext = CJmallApplication.getInstance();
    }

    /**
     * Repeat calls reuse one view, so the manager and direction from the latest call win and the
     * slide-in animation replays.
     */
    public static PipNoticeView createInstance(WindowManager windowManager, int direction) {
        if (mInstance == null) {
            mInstance = new PipNoticeView();
        }

        mInstance.setWindowManager(windowManager);
        mInstance.setDirection(direction);
        mInstance.init();

        return mInstance;
    }

    public static PipNoticeView getInstance() {
        return mInstance;
    }

    private void init() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_pip_notice, this, true);
        }

        try {
            // Direction 1 picks the left background and 2 the right; any other value leaves resId
            // at -1.
            int resId = -1;
            switch (mDirection) {
                case 1: {
                    resId = R.drawable.bg_pip_notice_left;
                    break;
                }
                case 2: {
                    resId = R.drawable.bg_pip_notice_right;
                    break;
                }
            }

            mBinding.pipNoticeLayout.setBackgroundResource(resId);

            // Slides the notice from 35dp below its place up to its laid-out position over 200 ms
            // and holds the end state.
            Animation animation = new TranslateAnimation(0.0f, 0.0f, getResources().getDimension(R.dimen.size_35dp), 0.0f);
            animation.setDuration(200);
            animation.setFillAfter(true);

            mBinding.pipNoticeLayout.setAnimation(animation);
            mBinding.pipNoticeLayout.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    public static boolean isAlive() {
        return mInstance != null;
    }

    /**
     * The shared reference is cleared first, so isAlive turns false even when detaching from the
     * window manager throws.
     */
    public void remove() {
        mInstance = null;
        try {
            mWindowManager.removeViewImmediate(this);
        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    public void setDirection(int direction) {
        mDirection = direction;
    }

    public void setWindowManager(WindowManager manager) {
        this.mWindowManager = manager;
    }
}
