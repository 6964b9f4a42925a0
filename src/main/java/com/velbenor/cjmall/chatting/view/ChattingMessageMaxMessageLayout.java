/*
 * Caps a message bubble's width at 65 percent of the screen width, while narrower content keeps
 * its natural width.
 */
package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 메시지에 최대 크기를 제한하는 레이아웃
 */
public class ChattingMessageMaxMessageLayout extends LinearLayout {
    private static final String TAG = ChattingMessageMaxMessageLayout.class.getSimpleName();

    private Context mContext = null;
    private double mMaxWidth = 0;
    private double mMaxPercent = 65;

    public ChattingMessageMaxMessageLayout(Context context) {
        super(context);
        mContext = context;
    }

    public ChattingMessageMaxMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The cap uses the whole display width, not the parent's width. It is recomputed on every
        // measure pass because mMaxWidth is narrowed below.
        int parentWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mMaxWidth = (mMaxPercent/100) * parentWidth;

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // Under EXACTLY the parent's width is kept. Otherwise each child is measured without
        // limits, the cap drops to the smallest of itself and the children's natural widths, and
        // the result becomes an exact spec. Example: a 1080 px screen gives 702; a child needing
        // 400 px makes the bubble exactly 400, while one needing 900 is held at 702.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            for (int index = 0; index < getChildCount(); index++) {
                View ch = getChildAt(index);
                ch.measure(MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED),
                           MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));

                int w = ch.getMeasuredWidth();

                if (w < mMaxWidth) mMaxWidth = w;
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)mMaxWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
