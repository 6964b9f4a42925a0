/*
 * Feeds a ViewPager one page per entry of a banner contents list. It builds a fresh
 * SwipeImageBannerModuleBRowView for each page and fills it with the shared module tuple, that
 * entry and the home tab id. The pager asks getCount for the page total, calls instantiateItem as
 * pages come into range and destroyItem as they leave, and matches pages to keys through
 * isViewFromObject.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleBRowView;

import java.util.ArrayList;

public class SwipeImageBannerModuleBAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<SwipeImageBannerModel.ContentsApiTuple> mContentsList;
    private String mHometabId;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;

    /**
     * Keeps the caller's list by reference, so any later change to that list must be followed by
     * notifyDataSetChanged before the pager sees it.
     */
    public SwipeImageBannerModuleBAdapter(Context context, SwipeImageBannerModel.ModuleApiTuple moduleTuple, ArrayList<SwipeImageBannerModel.ContentsApiTuple> contentsList, String hometabId) {
        this.mContext = context;
        this.mContentsList = contentsList;
        this.mHometabId = hometabId;
        this.mModuleTuple = moduleTuple;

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
        SwipeImageBannerModel.ContentsApiTuple contentsApiTuple = mContentsList.get(position);

        if (contentsApiTuple == null) {
            return null;
        }
        SwipeImageBannerModuleBRowView row = new SwipeImageBannerModuleBRowView(mContext);
        row.setData(mModuleTuple, contentsApiTuple, mHometabId);
        ((ViewPager) container).addView(row, 0);

        return row;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
