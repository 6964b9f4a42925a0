/*
 * Measures its children stacked at their natural heights, then fixes its own size to their total
 * height and to the width from CommonUtil.getDisplayWidth, whatever the parent allows.
 */
package com.velbenor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velbenor.cjmall.common.utils.CommonUtil;

/**
 * height는 자식 높이의 합으로, width는 화면 너비로 잡아주는 레이아웃
 */
public class ScalableLinearLayout extends LinearLayout {
    private static final String TAG = ScalableLinearLayout.class.getSimpleName();
    private Context mContext;

    public ScalableLinearLayout(Context context) {
        super(context);
        mContext = context;
    }

    public ScalableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int height = 0;

        for(int i=0; i<childCount; i++){
            View child = getChildAt(i);
            if(null != child){
                // Each child gets the parent's width spec and an unspecified height. Margins and
                // this layout's padding are not added, so children 100 and 40 px tall give exactly
                // 140.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height += child.getMeasuredHeight();
            }
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // The width spec is replaced only after the children were measured with the parent's
        // width; super.onMeasure then measures them again under the exact specs.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(CommonUtil.getDisplayWidth(mContext), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
