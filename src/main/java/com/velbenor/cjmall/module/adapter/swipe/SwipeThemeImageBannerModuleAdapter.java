/*
 * Builds theme image banner pages for a ViewPager, one SwipeThemeImageBannerRowView per contents
 * entry. Each row gets that entry together with the module tuple and home tab id shared by every
 * page. Views are created only when the pager requests a position and are detached from the pager
 * in destroyItem.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.swipe.SwipeThemeImageBannerModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeThemeImageBannerRowView;

import java.util.ArrayList;

public class SwipeThemeImageBannerModuleAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<SwipeThemeImageBannerModel.ContentsApiTuple> mContentsList;
    private String mHometabId;
    private SwipeThemeImageBannerModel.ModuleApiTuple mModuleApiTuple;

    /**
     * Unlike the sibling banner adapters, the contents list comes before the module tuple here,
     * and the row's setData also takes the entry before the module tuple.
     */
    public SwipeThemeImageBannerModuleAdapter(Context context, ArrayList<SwipeThemeImageBannerModel.ContentsApiTuple> contentsList,
                                              SwipeThemeImageBannerModel.ModuleApiTuple moduleApiTuple, String hometabId){

        this.mContext = context;
        this.mContentsList = contentsList;
        this.mHometabId =hometabId;
        this.mModuleApiTuple = moduleApiTuple;

    }


    @Override
    public int getCount() {
        return mContentsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // position must lie between 0 and getCount() minus one; the list is read live, so
        // shrinking it without notifying the pager can throw IndexOutOfBoundsException here.
        SwipeThemeImageBannerModel.ContentsApiTuple contentsApiTuple = mContentsList.get(position);

        if (contentsApiTuple == null) {
            return null;
        }

        SwipeThemeImageBannerRowView row = new SwipeThemeImageBannerRowView(mContext);
        row.setData(contentsApiTuple, mModuleApiTuple, mHometabId);
        ((ViewPager) container).addView(row, 0);

        return row;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
