/*
 * Supplies ViewPager pages of product swipe rows, one SwipeProductLogicModuleBRowView per list
 * entry, created when the pager requests a position and removed when the pager discards it.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeProductLogicModuleBRowView;

import java.util.ArrayList;

public class SwipeProductLogicModuleBAdapter extends PagerAdapter {

    /**
     * Upper bound on the number of pages; longer lists are cut off by getCount and the data itself
     * is left as it is.
     */
    private final static int MAX_COUNT = 30;

    private Context mContext;
    private String mHometabId;
    private ArrayList<ProductLogicModel.ContentsApiTuple> mSwipeImages;

    public SwipeProductLogicModuleBAdapter(Context context, ArrayList<ProductLogicModel.ContentsApiTuple> swipeImages, String hometabId) {
        mContext = context;
        mSwipeImages = swipeImages;
        mHometabId = hometabId;
    }

    @Override
    public int getCount() {
        // For example, 45 entries give 30 pages and 12 entries give 12, so positions above 29 are
        // never requested.
        return mSwipeImages.size() <= MAX_COUNT ? mSwipeImages.size() : MAX_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ProductLogicModel.ContentsApiTuple swipeImage = mSwipeImages.get(position);

        // A null entry produces no view, and nothing is added to the container for that position.
        if (swipeImage == null) {
            return null;
        }

        // 스와이프 모듈 B 탭
        SwipeProductLogicModuleBRowView row = new SwipeProductLogicModuleBRowView(mContext);
        row.setData(swipeImage, mHometabId);

        ((ViewPager) container).addView(row, 0);

        // The row itself is the page key, which isViewFromObject compares by identity and
        // destroyItem removes.
        return row;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
