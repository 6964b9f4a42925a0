/*
 * Supplies ViewPager pages for an image banner from its own copy of the content list, so later
 * changes to the caller's list do not reach the pager. Each page is a
 * SwipeImageBannerModuleDRowView tagged with its position and bound to the module tuple, tab id
 * and its content tuple. destroyAllItem tears the pager down: it removes every child view, empties
 * the copy and notifies the pager, which leaves getCount at zero.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleDRowView;

import java.util.ArrayList;

/**
 *
 * 스와이프 이미지배너
 * SwipeImageBannerModuleDAdapter
 */
public class SwipeImageBannerModuleDAdapter extends PagerAdapter {

    public static final String TAG = SwipeImageBannerModuleDAdapter.class.getSimpleName();

    private Context mContext;
    private String mHometabId;
    private ArrayList<SwipeImageBannerModel.ContentsApiTuple> mContentsList;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;

    private int mPageMargin;

    public SwipeImageBannerModuleDAdapter(Context context,
                                          SwipeImageBannerModel.ModuleApiTuple moduleApiTuple,
                                          ArrayList<SwipeImageBannerModel.ContentsApiTuple> contentsList,
                                          String hometabId) {
        mContext = context;
        // The list is copied here, so contentsList must not be null, because ArrayList.addAll
        // throws on null.
        mContentsList = new ArrayList<SwipeImageBannerModel.ContentsApiTuple>();
        mContentsList.addAll(contentsList);
        mHometabId = hometabId;
        mModuleTuple = moduleApiTuple;
    }

    public void destroyAllItem(ViewPager container) {

        // The child count is read once, before any removal changes it.
        int i = container.getChildCount();

        try {
            // 생성된 view 를 삭제 (뒤에서부터 삭제해야 인덱스가 밀리지 않음)
            for (int j = 0; j < i; j++ ) {
                // With 3 children, j = 0, 1, 2 removes indices 2, 1, 0 in turn, so each index is
                // still valid when it is used.
                container.removeView(container.getChildAt(i - 1 - j));
            }
        } catch (Exception e) {
            // Exceptions from removal are printed and swallowed, so the list is still cleared and
            // the pager is still notified.
            e.printStackTrace();
        }

        mContentsList.clear();

        // After this, getCount returns 0 and ViewPager drops its pages.
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager)container).removeView((View)object);
    }

    @Override
    public int getCount() {
        return mContentsList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        SwipeImageBannerModel.ContentsApiTuple contentsApiTuple = mContentsList.get(position);
        if(contentsApiTuple == null) {
            return null;
        }

        SwipeImageBannerModuleDRowView swipeImageBannerModuleDRowView = new SwipeImageBannerModuleDRowView(mContext, TAG);
        // The tag stores the page position as an Integer, readable with getTag on the child view.
        swipeImageBannerModuleDRowView.setTag(position);
        swipeImageBannerModuleDRowView.setData(mModuleTuple, contentsApiTuple, mHometabId);
        ((ViewPager)container).addView(swipeImageBannerModuleDRowView,0);

        return swipeImageBannerModuleDRowView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
