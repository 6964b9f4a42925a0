/*
 * Wraps a PagerAdapter so that a ViewPager sees Integer.MAX_VALUE pages whenever the inner adapter
 * has two or more. instantiateItem maps each raw position back to an inner index with a modulo and
 * tags the created view with the raw position. The other PagerAdapter callbacks and state saving
 * pass straight to the inner adapter, which getRealCount and getPageAdapter expose.
 */
package com.velbenor.common.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class InfinitePagerAdapterWrapper extends PagerAdapter {
    private static final String TAG = InfinitePagerAdapterWrapper.class.getSimpleName();

    private PagerAdapter mAdapter;

    /**
     * @param adapter the {@link PagerAdapter} to wrap.
     */
    public InfinitePagerAdapterWrapper(PagerAdapter adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("adapter must not be null");
        }
        mAdapter = adapter;
    }

    @Override
    public int getCount() {
        // With zero or one page, the real count is returned, so no cycling happens.
        if(mAdapter.getCount() <= 1) {
            return mAdapter.getCount();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    public int getRealCount() {
        return mAdapter.getCount();
    }

    public PagerAdapter getPageAdapter() {
        return mAdapter;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return mAdapter.isViewFromObject(view,object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        mAdapter.startUpdate(container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 5 inner pages, raw position 5007 maps to inner item 2. getCount is 0 for an empty
        // inner adapter, so the pager does not reach this modulo in that case.
        int virtualPosition = position % getRealCount();
        // The inner adapter must return View objects from instantiateItem, because the result is
        // cast and then tagged.
        View childView = (View)mAdapter.instantiateItem(container, virtualPosition);
        // The raw position is stored as an Integer tag so the pager can find the current page with
        // findViewWithTag.
        childView.setTag(position);
        return childView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mAdapter.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        mAdapter.finishUpdate(container);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        mAdapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return mAdapter.saveState();
    }

    private int getVirtualPosition(int position) {
        int mappedPosition = 0;
        int maxCount = getRealCount() - 1;

        if (position == 0) {
            mappedPosition = maxCount;
        } else if (position == getCount() - 1) {
            mappedPosition = 0;
        } else {
            mappedPosition = position - 1;
        }

        return mappedPosition;
    }

}
