/*
 * Turns a list of theme product entries into ViewPager pages, building one
 * SwipeThemeProductModuleBRowView per requested position and binding it with the module tuple,
 * that entry and the home tab id. The pager drives the calls: getCount fixes the page range,
 * instantiateItem attaches a row to the container and returns it as the page key, and destroyItem
 * detaches that same row.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeThemeProductModuleBRowView;

import java.util.ArrayList;

public class SwipeThemeProductModuleBAdapter extends PagerAdapter {

    private Context mContext;
    private String mHometabId;
    private SwipeThemeProductModel.ModuleApiTuple mModuleApiTuple;
    private ArrayList<SwipeThemeProductModel.ContentsApiTuple> mContentsList;

    public SwipeThemeProductModuleBAdapter(Context context,
                                           SwipeThemeProductModel.ModuleApiTuple moduleApiTuple,
                                           ArrayList<SwipeThemeProductModel.ContentsApiTuple> contentsList,
                                           String hometabId) {

        mContext = context;
        mContentsList = contentsList;
        mHometabId = hometabId;
        mModuleApiTuple = moduleApiTuple;

    }


    @Override
    public int getCount() {
        // The count follows the list size with no cap, and a null list would throw
        // NullPointerException here.
        return mContentsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        SwipeThemeProductModel.ContentsApiTuple contentsApiTuple = mContentsList.get(position);

        // Returning null leaves that position without a view, since nothing is added to the
        // container.
        if (contentsApiTuple == null) {
            return null;
        }

        // 스와이프 모듈 B 탭
        SwipeThemeProductModuleBRowView row = new SwipeThemeProductModuleBRowView(mContext);
        row.setData(mModuleApiTuple, contentsApiTuple, mHometabId);

        ((ViewPager) container).addView(row, 0);

        return row;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
