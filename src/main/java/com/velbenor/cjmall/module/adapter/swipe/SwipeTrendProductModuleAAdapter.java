/*
 * Pages trend product entries into a ViewPager, creating a SwipeTrendProductModuleARowView for
 * each position the pager requests and removing it when the pager destroys that page. Each row
 * receives the shared module tuple, its own entry, the home tab id and its page index.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.swipe.SwipeTrendProductModelA;
import com.velbenor.cjmall.module.rowview.swipe.SwipeTrendProductModuleARowView;

import java.util.ArrayList;

public class SwipeTrendProductModuleAAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<SwipeTrendProductModelA.TmocodeItemTrendTuple> mContentsList;
    private String mHometabId;
    private SwipeTrendProductModelA.ModuleApiTuple mModuleApiTuple;

    public SwipeTrendProductModuleAAdapter(Context context,
                                           SwipeTrendProductModelA.ModuleApiTuple moduleApiTuple,
                                           ArrayList<SwipeTrendProductModelA.TmocodeItemTrendTuple> contentsList,
                                           String hometabId) {
        this.mContext = context;
        this.mContentsList = contentsList;
        this.mHometabId = hometabId;
        this.mModuleApiTuple = moduleApiTuple;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SwipeTrendProductModelA.TmocodeItemTrendTuple contentTuple = mContentsList.get(position);

        if (contentTuple == null) {
            return null;
        }
        SwipeTrendProductModuleARowView row = new SwipeTrendProductModuleARowView(mContext);
        // Unlike the other swipe adapters, the row also receives its position, which equals the
        // entry's index in mContentsList.
        row.setData(mModuleApiTuple, contentTuple, mHometabId, position);
        ((ViewPager) container).addView(row, 0);

        return row;
    }

    /**
     * Expects the object returned by instantiateItem; the cast to View fails for anything else.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @Override
    public int getCount() {
        // One page per list entry, with no upper limit.
        return mContentsList.size();
    }
}
