package com.velbenor.cjmall.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * GNB Scroll 사용을 위해 Listener 달기 위한 클래스
 *
 */
public class HScrollInnerRelativeLayout extends RelativeLayout {

    public interface CallBackListener {
        void onChangedLayout();
    }

    // CallBack Listener
    private CallBackListener mListener = null;

    /**
     * Last bounds reported to the listener. They start at 0, so the first layout with real bounds
     * always reports.
     */
    private int mOldLeft = 0;
    private int mOldRight = 0;
    private int mOldTop = 0;
    private int mOldBottom = 0;

    /**
     * 생성자
     * @param context
     */
    public HScrollInnerRelativeLayout(Context context) {
        super(context);
    }

    /**
     * 생성자
     * @param context
     * @param attrs
     */
    public HScrollInnerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * onLayout 오버라이드
     * @param changed
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Same monitor that ScrollTabView's callback locks, since it synchronizes on this layout
        // instance.
        synchronized (this) {
            // Fires only on a real bounds change; repeated layouts with identical bounds stay
            // silent.
            if (changed && (mOldLeft != left || mOldRight != right || mOldTop != top || mOldBottom != bottom)) {
                if (mListener != null) {
                    // Bounds are recorded only while a listener exists, so a listener set later
                    // still hears the next change.
                    mOldLeft = left;
                    mOldRight = right;
                    mOldTop = top;
                    mOldBottom = bottom;

                    mListener.onChangedLayout();
                }
            }
        }
    }

    /**
     * 콜백 리스너 셋팅
     * @param listener
     */
    public void setListener(CallBackListener listener) {
        mListener = listener;
    }
}
