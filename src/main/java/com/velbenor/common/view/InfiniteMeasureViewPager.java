/*
 * Keeps an InfinitePagerAdapterWrapper in an effectively endless loop by starting far from
 * position 0 and reporting positions reduced modulo the real page count. When the height is not
 * fixed, it also sizes its own height to the tallest attached child. setAdapter jumps to a large
 * offset through setCurrentItem, and getOffsetAmount stores the real count in mRealCount, which
 * onPageSelected and the default branch of setCurrentItem then divide by. A listener added in the
 * constructors forwards scroll state and the reduced selected position to one
 * OnInfinitePageChangeListener, and adds a settled callback whenever scrolling goes idle.
 */
package com.velbenor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InfiniteMeasureViewPager extends ViewPager {
    private static final String TAG = InfiniteMeasureViewPager.class.getSimpleName();

    private static final int FIRST_ITEM_POSITION = 1;

    private int mRealCount;
    /**
     * Raw adapter position at the last idle state; it starts at -1 so the first settle never
     * counts as arriving on the same page.
     */
    private int mPrevSettledPosition = -1;

    /**
     * Only one listener is held, so a later call to addOnInfinitePageChangeListener replaces the
     * earlier one.
     */
    private OnInfinitePageChangeListener mInfinitePageChangeListener;

    public InfiniteMeasureViewPager(Context context) {
        super(context);
        init();
    }

    public InfiniteMeasureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addOnPageChangeListener(mOnPageChangeListener);
    }

    public void addOnInfinitePageChangeListener(OnInfinitePageChangeListener listener) {
        this.mInfinitePageChangeListener = listener;
    }

    /**
     * The wrapper tags each page with its raw position in instantiateItem, and findViewWithTag
     * compares the boxed Integer with equals, so this returns the page at the raw current
     * position.
     */
    public View getSelectedView() {
        return findViewWithTag(getCurrentItem());
    }

    /**
     * Returns a start position that is a multiple of the real count, so it maps back to page 0:
     * with 5 pages it is 5000, which leaves 1000 full cycles to swipe back through. Any other
     * adapter type gets 0 and leaves mRealCount unchanged.
     */
    private int getOffsetAmount() {
        if(getAdapter() instanceof InfinitePagerAdapterWrapper) {
            mRealCount = ((InfinitePagerAdapterWrapper) getAdapter()).getRealCount();
            return mRealCount * 1000;
        } else {
            return 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // When the height is not fixed, use the tallest child's height.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {

            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            int height = 0;
            // Each child is measured with the parent's width spec and an unspecified height, so it
            // reports its natural height; only children the pager has already attached are seen
            // here.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) height = h;
            }

            // For example, children 120 and 200 px tall give an EXACTLY spec of 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        // super has to be called again so the new specs are treated as exact measurements.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        // When the current item is 0 here, setCurrentItem takes its case 0 branch and jumps to the
        // offset; an empty adapter keeps position 0.
        if (adapter != null && adapter.getCount() > 0) {
            setCurrentItem(0);
        }
    }

    @Override
    public void setCurrentItem(int position) {
        int realPosition = 0;

        // The branch is chosen by the current raw position, not the requested one. In case 0, with
        // 5 real pages and a wrapper count of Integer.MAX_VALUE, position 2 becomes 5000 + 2 =
        // 5002. Case 1 passes position through as a raw index.
        switch (getCurrentItem()) {
            case 0:
                realPosition = getOffsetAmount() + (position % getAdapter().getCount());
                break;
            case 1:
                realPosition = position;
                break;
            default:
                // Moves to the start of the next cycle after the current position, then adds
                // position. With current 5002 and 5 pages the gap is |2 - 5| = 3, so 5002 + 1 + 3
                // = 5006, which is real page 1. mRealCount is set only in getOffsetAmount, so this
                // branch depends on an earlier case 0 call.
                realPosition = getCurrentItem() + position + Math.abs((getCurrentItem() % mRealCount) - mRealCount);
                break;
        }

        // false moves to the page without the smooth-scroll animation.
        super.setCurrentItem(realPosition, false);
    }

    private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            if(mInfinitePageChangeListener != null) {
                mInfinitePageChangeListener.onPageScrollStateChanged(state);
                // 스크롤이 멈춘(idle) 상태일 때 onPageSettled 호출
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // isArrived is true when scrolling ends on the same raw position as the
                    // previous idle state, as when a drag springs back. Settling is tracked only
                    // while a listener is set.
                    mInfinitePageChangeListener.onPageSettled(getCurrentItem(), mPrevSettledPosition == getCurrentItem());
                    mPrevSettledPosition = getCurrentItem();
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Reduces the raw position to a real page index, so 5007 with 5 pages gives 2; until
            // mRealCount is set, the raw position is passed on unchanged.
            int realPosition = mRealCount > 0 ? position % mRealCount : position;
            if(mInfinitePageChangeListener != null) {
                mInfinitePageChangeListener.onPageSelected(realPosition);
            }
        }
    };

    /**
     * onPageSelected receives real page indexes, but onPageSettled receives raw adapter positions.
     */
    public interface OnInfinitePageChangeListener {
        public void onPageScrollStateChanged(int state);
        public void onPageSelected(int position);
        public void onPageSettled(int position, boolean isArrived);
    }

}
