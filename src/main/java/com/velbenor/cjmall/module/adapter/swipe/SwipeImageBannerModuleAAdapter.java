/*
 * Supplies ViewPager pages for an image banner. For each content tuple it builds a
 * SwipeImageBannerModuleARowView, binds the shared module tuple and tab id, adds the view to the
 * pager and removes it when the page is destroyed. Page views are made with the context given to
 * the constructor, not the container's, and receive this class's simple name as their second
 * constructor argument.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleARowView;

import java.util.ArrayList;

/**
 *
 * 스와이프 이미지배너모듈 A 어댑터
 * SwipeImageBannerModuleAAdapter
 */
public class SwipeImageBannerModuleAAdapter extends PagerAdapter {

    /**
     * Passed to each row view it creates.
     */
    public static final String TAG = SwipeImageBannerModuleAAdapter.class.getSimpleName();

    /**
     * Kept for the adapter's whole lifetime and used for every page view.
     */
    private Context mContext;
    private String mHometabId;
    /**
     * Kept by reference, so getCount follows the caller's list; changes to it need
     * notifyDataSetChanged.
     */
    private ArrayList<SwipeImageBannerModel.ContentsApiTuple> mContentsList;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;

    public SwipeImageBannerModuleAAdapter(Context context,
                                          SwipeImageBannerModel.ModuleApiTuple moduleApiTuple,
                                          ArrayList<SwipeImageBannerModel.ContentsApiTuple> contentsList,
                                          String hometabId) {
        mContext = context;
        mContentsList = contentsList;
        mHometabId = hometabId;
        mModuleTuple = moduleApiTuple;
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

        // A null entry adds no view and returns null as its key.
        if(contentsApiTuple == null)  {
            return null;
        }

        SwipeImageBannerModuleARowView swipeImageBannerModuleARowView = new SwipeImageBannerModuleARowView(mContext, TAG);

        // After binding, the view is inserted at child index 0; ViewPager finds pages through
        // isViewFromObject, not through child order.
        swipeImageBannerModuleARowView.setData(mModuleTuple, contentsApiTuple, mHometabId);
        ((ViewPager)container).addView(swipeImageBannerModuleARowView, 0);

        return swipeImageBannerModuleARowView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity matches because the returned key is the view added to the container.
        return view == object;
    }

}
