/*
 * Keeps an InfinitePagerAdapterWrapper in an effectively endless loop by starting at a large
 * offset and reducing raw positions modulo the real page count. setAdapter calls setCurrentItem,
 * whose case 0 branch asks getOffsetAmount for the start position and stores the real count in
 * mRealCount for onPageSelected and later jumps. An internal listener forwards scroll events and
 * the reduced selected position to one OnInfinitePageChangeListener. It also sends a settled
 * callback with a same-page flag each time scrolling goes idle. Touch and hover handling is
 * wrapped so that any exception from ViewPager is logged and the event is reported as not handled.
 */
package com.velbenor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.common.util.OShoppingLog;

public class InfiniteViewPager extends ViewPager {
    private static final String TAG = InfiniteViewPager.class.getSimpleName();

    private static final int FIRST_ITEM_POSITION = 1;

    private int mRealCount;
    /**
     * Raw position at the last idle state; -1 means no settle has happened yet, so the first one
     * reports false.
     */
    private int mPrevSettledPosition = -1;

    private OnInfinitePageChangeListener mInfinitePageChangeListener;

    public InfiniteViewPager(Context context) {
        super(context);
        init();
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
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
     * Works because the wrapper tags each page with its raw position, which matches the boxed
     * current item.
     */
    public View getSelectedView() {
        return findViewWithTag(getCurrentItem());
    }

    /**
     * Returns a multiple of the real count, so it still maps to page 0: 4 pages give 4000. A
     * non-wrapper adapter gets 0 and leaves mRealCount as it was.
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
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        if (adapter != null && adapter.getCount() > 0) {
            setCurrentItem(0);
        }
    }

    @Override
    public void setCurrentItem(int position) {
        int realPosition = 0;

        // In case 0, with 4 real pages and a wrapper count of Integer.MAX_VALUE, position 1
        // becomes 4000 + 1 = 4001; case 1 passes position through unchanged.
        switch (getCurrentItem()) {
            case 0:
                realPosition = getOffsetAmount() + (position % getAdapter().getCount());
                break;
            case 1:
                realPosition = position;
                break;
            default:
                // Moves to the start of the next cycle and adds position: current 4001 with 4
                // pages gives |1 - 4| = 3, so 4001 + 2 + 3 = 4006, which is real page 2.
                // mRealCount must already have been set by getOffsetAmount.
                realPosition = getCurrentItem() + position + Math.abs((getCurrentItem() % mRealCount) - mRealCount);
                break;
        }

        super.setCurrentItem(realPosition, false);
    }

    private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
            if(mInfinitePageChangeListener != null) {
                mInfinitePageChangeListener.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // isArrived is true when the pager comes to rest on the same raw position as
                    // last time; nothing is tracked while no listener is set.
                    mInfinitePageChangeListener.onPageSettled(getCurrentItem(), mPrevSettledPosition == getCurrentItem());
                    mPrevSettledPosition = getCurrentItem();
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            if(mInfinitePageChangeListener != null) {
                mInfinitePageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int realPosition = 0;
            // Until mRealCount is set, page 0 is reported whatever the raw position.
            if (mRealCount > 0) {
                realPosition = position % mRealCount;
            }

            if(mInfinitePageChangeListener != null) {
                mInfinitePageChangeListener.onPageSelected(realPosition);
            }

        }
    };

    /**
     * onPageSelected gets real indexes, while onPageScrolled and onPageSettled get raw adapter
     * positions.
     */
    public interface OnInfinitePageChangeListener {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        public void onPageSelected(int position);
        public void onPageScrollStateChanged(int state);
        public void onPageSettled(int position, boolean isArrived);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent ev) {
        try {
            // Any exception from the ViewPager handling is logged, and false is returned so the
            // event is not intercepted.
            return super.onInterceptHoverEvent(ev);
        } catch (Exception e) {
            OShoppingLog.e(TAG,"onInterceptHoverEvent() Exception", e);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // An exception here is logged, and returning false leaves the touch stream with the
            // children.
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            OShoppingLog.e(TAG,"onInterceptTouchEvent() Exception", e);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // An exception is logged, and false reports the event as not consumed.
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            OShoppingLog.e(TAG,"onTouchEvent() Exception", e);
        }
        return false;
    }

}
