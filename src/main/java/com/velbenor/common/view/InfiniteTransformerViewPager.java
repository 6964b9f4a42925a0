/*
 * Shows the pages of an InfinitePagerAdapterWrapper in an effectively endless loop and scales each
 * page by its distance from the centre as it scrolls. Child and padding clipping are turned off so
 * that neighbouring pages stay visible, and transformPage shrinks those pages toward MIN_SCALE,
 * which setTransformSize sets from a size ratio. setAdapter jumps to a large offset through
 * setCurrentItem, whose call to getOffsetAmount also stores the real page count that
 * onPageSelected uses to reduce positions. An internal listener forwards scroll events and the
 * reduced selected position to one OnInfinitePageChangeListener.
 */
package com.velbenor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.common.util.OShoppingLog;

public class InfiniteTransformerViewPager extends ViewPager implements ViewPager.PageTransformer{
    private static final String TAG = InfiniteTransformerViewPager.class.getSimpleName();

    /**
     * This belongs to each instance, so setTransformSize on one pager changes only that pager.
     * It stays 0 until setTransformSize is called.
     */
    private float MIN_SCALE;
    private static final float MAX_SCALE = 1f;
    /**
     * This is static, so every instance shares it. The first raw position seen strictly between 0
     * and 1 in transformPage is kept here and subtracted from every later position.
     */
    private static float POS_SCALE = 0f;

    /**
     * Set only by getOffsetAmount; it stays 0 until setCurrentItem takes its case 0 branch with a
     * wrapper adapter.
     */
    private int mRealCount;

    private OnInfinitePageChangeListener mInfinitePageChangeListener;


    public InfiniteTransformerViewPager(Context context) {
        this(context, null);
        // this(context, null) already runs init, and init runs again here; because init removes
        // the listener before adding it, the listener stays registered once.
        init();
    }

    public InfiniteTransformerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        // Without child and padding clipping, scaled neighbouring pages can draw outside the
        // current page's bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setPageTransformer(false/*내부에서 밖으로 나가는 뷰를 먼저 할지*/, this);
        setOffscreenPageLimit(3); //현재 아이템의 전후 몇개까지 메모리에 로드해둘지
    }

    private void init() {
        super.removeOnPageChangeListener(mOnPageChangeListener);
        super.addOnPageChangeListener(mOnPageChangeListener);
    }

    public void addOnInfinitePageChangeListener(OnInfinitePageChangeListener listener) {
        this.mInfinitePageChangeListener = listener;
    }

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

        // In case 0, with 5 real pages, position 3 becomes 5000 + 3 = 5003; case 1 uses position
        // as a raw index.
        switch (getCurrentItem()) {
            case 0:
                realPosition = getOffsetAmount() + (position % getAdapter().getCount());
                break;
            case 1:
                realPosition = position;
                break;
            default:
                // Jumps to the next cycle start after the current position, then adds position:
                // current 5000 with 5 pages gives a gap of |0 - 5| = 5, so 5000 + 2 + 5 = 5007,
                // which is real page 2. This branch divides by mRealCount, which only
                // getOffsetAmount sets.
                realPosition = getCurrentItem() + position + Math.abs((getCurrentItem() % mRealCount) - mRealCount);
                OShoppingLog.DEBUG_LOG(TAG, "realPOsition : " + realPosition);
                break;
        }

        super.setCurrentItem(realPosition, false);
    }

    private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
            if(mInfinitePageChangeListener != null) {
                mInfinitePageChangeListener.onPageScrollStateChanged(state);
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
            // Raw position 5003 with 5 pages reports page 3; the raw position is kept while
            // mRealCount is 0.
            int realPosition = mRealCount > 0 ? position % mRealCount : position;
            OShoppingLog.DEBUG_LOG(TAG, "selectedPosition : " + realPosition);

            if(mInfinitePageChangeListener != null) {
                mInfinitePageChangeListener.onPageSelected(realPosition);
            }

        }
    };

    public interface OnInfinitePageChangeListener {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        public void onPageSelected(int position);
        public void onPageScrollStateChanged(int state);
    }


    @Override
    public void transformPage(View view, float position) {
        // POS_SCALE is captured once, from the first call where a page sits part way to the right;
        // later positions are then measured relative to that offset.
        if(POS_SCALE == 0 && 0 < position && position < 1) {
            POS_SCALE = position;
        }

        position = position - POS_SCALE;

        // Scale runs linearly from MAX_SCALE at distance 0 to MIN_SCALE at distance 1: with
        // MIN_SCALE 0.8, distance 0.5 gives 0.8 + 0.2 * 0.5 = 0.9. Past distance 1 the value drops
        // below MIN_SCALE and is clamped back to it.
        float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
        if(scale < MIN_SCALE) {
            scale = MIN_SCALE;
        }

        if (position <= -1.0f || position >= 1.0f) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else if (position == 0.0f) {
            view.setScaleX(MAX_SCALE);
            view.setScaleY(MAX_SCALE);
        } else {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

    }

    /**
     * Stores the ratio of the two sizes, so 300 and 375 give a minimum scale of 0.8.
     */
    public void setTransformSize(float min, float max) {
        MIN_SCALE = min / max;
    }
}
