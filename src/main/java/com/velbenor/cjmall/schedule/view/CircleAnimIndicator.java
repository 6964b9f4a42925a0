package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of dots for a banner pager: one dot per page, the selected one drawn with the "on"
 * image and scaled in over the animation duration.
 */
public class CircleAnimIndicator extends LinearLayout {
    private int mItemMargin;
    private int mAnimDuration;
    private int mDefaultResId;
    private int mSelectedResId;

    public CircleAnimIndicator(Context context) {
        super(context);
    }

    public CircleAnimIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemMargin(int itemMargin) {
        mItemMargin = itemMargin;
    }

    public void setAnimDuration(int animDuration) {
        mAnimDuration = animDuration;
    }

    public void createDotPanel(int count, int defaultResId, int selectedResId) {
        mDefaultResId = defaultResId;
        mSelectedResId = selectedResId;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = mItemMargin / 2;
            addView(dot, params);
        }
        selectDot(0);
    }

    public void selectDot(int position) {
        int count = getChildCount();
        if (count == 0) return;
        int selected = ((position % count) + count) % count;
        for (int i = 0; i < count; i++) {
            ImageView dot = (ImageView) getChildAt(i);
            dot.setImageResource(i == selected ? mSelectedResId : mDefaultResId);
            if (i == selected) {
                dot.setScaleX(0.5f);
                dot.setScaleY(0.5f);
                dot.animate().scaleX(1f).scaleY(1f).setDuration(mAnimDuration).start();
            }
        }
    }
}
