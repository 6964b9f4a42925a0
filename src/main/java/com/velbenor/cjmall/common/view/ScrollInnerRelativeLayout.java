/*
 * Tells a listener when its layout bounds have changed since the last change it reported. onLayout
 * compares the new bounds with the stored ones and calls the listener only when the layout pass is
 * flagged as changed and a bound differs.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 레이아웃 위치가 바뀌면 리스너에 알려주는 relative layout
 */
public class ScrollInnerRelativeLayout extends RelativeLayout {

    public interface CallBackListener {
        void onChangedLayout();
    }

    private CallBackListener mListener = null;
    /**
     * Bounds from the last reported change; they start at zero, so the first real layout with a
     * listener is reported.
     */
    private int mOldLeft = 0;
    private int mOldRight = 0;
    private int mOldTop = 0;
    private int mOldBottom = 0;

    public ScrollInnerRelativeLayout(Context context) {
        super(context);
    }

    public ScrollInnerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        synchronized (this) {
            if (changed && (mOldLeft != l || mOldRight != r || mOldTop != t || mOldBottom != b)) {
                // Bounds are stored only when a listener exists, so a change seen without a
                // listener is still reported after setListener on the next changed layout.
                if (null != mListener) {
                    mOldLeft = l;
                    mOldRight = r;
                    mOldTop = t;
                    mOldBottom = b;
                    mListener.onChangedLayout();
                }
            }
        }
    }
}
