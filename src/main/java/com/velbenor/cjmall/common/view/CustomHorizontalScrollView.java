/*
 * A HorizontalScrollView with a code-only constructor whose touch interception defers to the
 * framework's default behaviour.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 터치 이벤트를 기본 동작대로 처리하는
 * {@link CustomHorizontalScrollView}
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        // 이벤트 전달
        return super.onInterceptTouchEvent(e);

    }
}
