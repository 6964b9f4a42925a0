/*
 * A ViewPager that forwards its own page-change events to at most one outside listener and, on
 * horizontal drags, asks its parent to stop intercepting touches. Both constructors call init,
 * which registers the forwarding listener with the base class and installs the touch listener.
 * Only the two-argument constructor also turns off child and padding clipping and overscroll,
 * installs itself as a page transformer with an empty transform, and keeps three pages off screen
 * on each side.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.common.view.InfiniteTransformerViewPager;

public class FashionPersonalizeViewPager extends ViewPager implements ViewPager.PageTransformer {


    private final static String TAG = InfiniteTransformerViewPager.class.getSimpleName();
    /**
     * The one outside listener that page events are forwarded to; it stays null until
     * addOnPageChangeListener is called.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public FashionPersonalizeViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public FashionPersonalizeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

        setClipChildren(false);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, this);

        // 아이템 사전 생성 = 3
        setOffscreenPageLimit(3);
    }

    @Override
    public void transformPage(@NonNull View view, float v) {

    }

    private void disableHomeTabPaging() {
        // ScrollView와의 충돌 방지
        // 가로 및 세로 모션 동작 결과 가로 스크롤만 동작 되도록 처리
        setOnTouchListener(new View.OnTouchListener() {
            // Held in the listener object, so the values from ACTION_DOWN persist across the later
            // ACTION_MOVE calls of the same gesture.
            float x1, x2, y1, y2, dx, dy;

            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        x1 = 0;
                        x2 = 0;
                        y1 = 0;
                        y2 = 0;
                        dx = 0;
                        dy = 0;
                        x1 = event.getX();
                        y1 = event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        x2 = event.getX();
                        y2 = event.getY();
                        dx = x2 - x1;
                        dy = y2 - y1;
                        // For example, a touch that goes down at (100,200) and moves to (140,210)
                        // gives dx=40 and dy=10, so the gesture counts as horizontal and the
                        // parent is told not to intercept.
                        if (Math.abs(dx) > Math.abs(dy)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }

                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager's own touch
                // handling still pages.
                return false;
            }
        });

    }

    @Override
    public void addOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener onPageChangeListener) {
        // Replaces rather than adds, so a second call drops the first listener.
        mOnPageChangeListener = onPageChangeListener;
    }

    private void init() {
        // 페이지 변경 감지를 위해 선언
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (mOnPageChangeListener != null) {

                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        disableHomeTabPaging();
    }

}
